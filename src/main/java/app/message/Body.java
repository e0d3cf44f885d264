package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Body extends TarsStructBase {
    public String content = "";

    public Body() {
    }

    @Override
    public final void readFrom(TarsInputStream _is) {
        content = _is.readString(0, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        if (content != null) {
            _os.write(content, 0);
        }
    }
}
