package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Request2 extends g {
    static Header headerDefault;

    public Header header = null;
	public String action = "";
	public int version = 1;
	
	public Request2() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _ei.a(headerDefault, 1, true);
        action = _ei.a(2, true);
        version = _ei.a(version, 3, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(header, 1);
        _eo.a(action, 2);
        _eo.a(version, 3);
    }
}
