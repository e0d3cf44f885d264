package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class TextPayload extends TarsStructBase {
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
    public final void readFrom(TarsInputStream _is) {
        text = _is.readString(1, true);
        if (bodyDefault == null) bodyDefault = new Body();
        body = (Body) _is.read(bodyDefault, 2, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(text, 1);
        if (body != null) {
            _os.write(body, 2);
        }
    }
}
