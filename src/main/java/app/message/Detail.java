package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Detail extends TarsStructBase {
    public String text = "";

    public Detail() {
    }

    @Override
    public final void readFrom(TarsInputStream _is) {
        text = _is.readString(0, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        if (text != null) {
            _os.write(text, 0);
        }
    }
}
