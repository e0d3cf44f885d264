package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Status extends g {
	public int code = 0;
	public String detail = "";
    
    public Status() {
    }

    @Override
    public final void readFrom(e _ei) {
        code = _ei.a(code, 1, true);
        detail = _ei.a(2, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(code, 1);
        if (detail != null) {
            _eo.a(detail, 2);
        }
    }
}
