package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class TextPayload extends g {
    static Body bodyDefault;

    public String text = "";
	public Body body = null;
	
	public TextPayload() {
	}
	
	public TextPayload(String text, Body body) {
		this.text = text;
		this.body = body;
	}
	
    @Override
    public final void readFrom(e _ei) {
        text = _ei.a(1, true);
        if (bodyDefault == null) bodyDefault = new Body();
        body = (Body) _ei.a(bodyDefault, 2, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(text, 1);
        if (body != null) {
            _eo.a(body, 2);
        }
    }
}
