package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Profile extends g {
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
    public final void readFrom(e _ei) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _ei.a(headerDefault, 1, true);
        name = _ei.a(2, true);
        bio = _ei.a(3, false);
        age = _ei.a(age, 4, false);
        gender = _ei.a(gender, 5, false);
        city = _ei.a(6, false);
        country = _ei.a(7, false);
        website = _ei.a(8, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(header, 1);
        _eo.a(name, 2);
        if (bio != null) {
            _eo.a(bio, 3);
        }
        _eo.a(age, 4);
        _eo.a(gender, 5);
        if (city != null) {
            _eo.a(city, 6);
        }
        if (country != null) {
            _eo.a(country, 7);
        }
        if (website != null) {
            _eo.a(website, 8);
        }
    }
}
