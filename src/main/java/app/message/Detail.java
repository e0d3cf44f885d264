package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Detail extends g {
    public String text = "";

    public Detail() {
    }

    @Override
    public final void readFrom(e _ei) {
        text = _ei.a(0, false);
    }

    @Override
    public final void writeTo(f _eo) {
        if (text != null) {
            _eo.a(text, 0);
        }
    }
}
