package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Profile extends TarsStructBase {
	static Header headerDefault;
	
	public Header header = null;
	public String name = "";
	public String bio = "";
	public int age = 0;
	public int gender = 0;
	public String city = "";
	public String country = "";
	public String website = "";
	
    public Profile() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _is.read(headerDefault, 1, true);
        name = _is.readString(2, true);
        bio = _is.readString(3, false);
        age = _is.read(age, 4, false);
        gender = _is.read(gender, 5, false);
        city = _is.readString(6, false);
        country = _is.readString(7, false);
        website = _is.readString(8, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(header, 1);
        _os.write(name, 2);
        if (bio != null) {
            _os.write(bio, 3);
        }
        _os.write(age, 4);
        _os.write(gender, 5);
        if (city != null) {
            _os.write(city, 6);
        }
        if (country != null) {
            _os.write(country, 7);
        }
        if (website != null) {
            _os.write(website, 8);
        }
    }
}
