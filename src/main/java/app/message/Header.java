package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Header extends g {
    public String token = "";

    public Header() {
    }

    @Override
    public final void readFrom(e _ei) {
        token = _ei.a(0, false);
    }

    @Override
    public final void writeTo(f _eo) {
        if (token != null) {
            _eo.a(token, 0);
        }
    }
}
