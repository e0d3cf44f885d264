package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Notice extends g {
	public String message = "";

	public Notice() {
	}

    @Override
    public final void readFrom(e _ei) {
        message = _ei.a(1, false);
    }

    @Override
    public final void writeTo(f _eo) {
        if (message != null) {
            _eo.a(message, 1);
        }
    }
}
