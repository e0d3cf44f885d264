package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class FileChunk extends TarsStructBase {
    static Status statusDefault;
    static byte[] dataDefault;

    public Status status = null;
	public String name = "";
	public long size = 0;
	public byte[] data = null;
	public long offset = 0;
	
	public FileChunk() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _is.read(statusDefault, 1, true);
        name = _is.readString(2, false);
        size = _is.read(size, 3, false);
        if (dataDefault == null) {
            dataDefault = new byte[1];
            dataDefault[0] = (byte) 0;
        }
        data = _is.read(dataDefault, 4, false);
        offset = _is.read(offset, 5, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(status, 1);
        if (name != null) {
            _os.write(name, 2);
        }
        _os.write(size, 3);
        if (data != null) {
            _os.write(data, 4);
        }
        _os.write(offset, 5);
    }
}
