package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Body extends g {
    public String content = "";

    public Body() {
    }

    @Override
    public final void readFrom(e _ei) {
        content = _ei.a(0, false);
    }

    @Override
    public final void writeTo(f _eo) {
        if (content != null) {
            _eo.a(content, 0);
        }
    }
}
