package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Attachment extends TarsStructBase {
    static byte[] dataDefault;
    
    public String fileName = "";
	public long size = 0;
	public byte[] data = null;
	public String mimeType = "";
	public long createdAt = 0;
	
	public Attachment() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        fileName = _is.readString(1, true);
        size = _is.read(size, 2, true);
        if (dataDefault == null) {
            dataDefault = new byte[1];
            dataDefault[0] = (byte) 0;
        }
        data = _is.read(dataDefault, 3, true);
        mimeType = _is.readString(4, false);
        createdAt = _is.read(createdAt, 5, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(fileName, 1);
        _os.write(size, 2);
        _os.write(data, 3);
        if (mimeType != null) {
            _os.write(mimeType, 4);
        }
        _os.write(createdAt, 5);
    }
}
