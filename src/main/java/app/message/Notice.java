package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Notice extends TarsStructBase {
	public String message = "";

	public Notice() {
	}

    @Override
    public final void readFrom(TarsInputStream _is) {
        message = _is.readString(1, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        if (message != null) {
            _os.write(message, 1);
        }
    }
}
