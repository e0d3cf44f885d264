package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Event extends g {
    static Header headerDefault;

    public Header header = null;
	public String name = "";
	public int type = 0;
	public String target = "";
	public String detail = "";
	
	public Event() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _ei.a(headerDefault, 1, true);
        name = _ei.a(2, true);
        type = _ei.a(type, 3, false);
        target = _ei.a(4, false);
        detail = _ei.a(5, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(header, 1);
        _eo.a(name, 2);
        _eo.a(type, 3);
        if (target != null) {
            _eo.a(target, 4);
        }
        if (detail != null) {
            _eo.a(detail, 5);
        }
    }
}
