package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Contact extends TarsStructBase {
    static Header headerDefault;

    public Header header = null;
    public String name = "";;
    public int age = 0;
    public String phone = "";
    public String email = "";
    
    public Contact() {
    }
    
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _is.read(headerDefault, 1, true);
        name = _is.readString(2, true);
        age = _is.read(age, 3, false);
        phone = _is.readString(4, false);
        email = _is.readString(5, false);
    }
    
    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(header, 1);
        _os.write(name, 2);
        _os.write(age, 3);
        if (phone != null) {
            _os.write(phone, 4);
        }
        if (email != null) {
            _os.write(email, 5);
        }
    }
}
