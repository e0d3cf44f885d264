package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Header extends TarsStructBase {
    public String token = "";

    public Header() {
    }

    @Override
    public final void readFrom(TarsInputStream _is) {
        token = _is.readString(0, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        if (token != null) {
            _os.write(token, 0);
        }
    }
}
