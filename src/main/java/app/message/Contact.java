package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Contact extends g {
    static Header headerDefault;

    public Header header = null;
    public String name = "";;
    public int age = 0;
    public String phone = "";
    public String email = "";
    
    public Contact() {
    }
    
    @Override
    public final void readFrom(e _ei) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _ei.a(headerDefault, 1, true);
        name = _ei.a(2, true);
        age = _ei.a(age, 3, false);
        phone = _ei.a(4, false);
        email = _ei.a(5, false);
    }
    
    @Override
    public final void writeTo(f _eo) {
        _eo.a(header, 1);
        _eo.a(name, 2);
        _eo.a(age, 3);
        if (phone != null) {
            _eo.a(phone, 4);
        }
        if (email != null) {
            _eo.a(email, 5);
        }
    }
}
