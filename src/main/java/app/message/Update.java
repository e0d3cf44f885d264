package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Update extends TarsStructBase {
	static Status statusDefault;
	static byte[] patchDefault;
	
	public Status status = null;
	public String version = "";
	public long size = 0;
	public long checksum = 0;
	public int channel = 0;
	public byte[] patch = null;
	
	public Update() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _is.read(statusDefault, 1, true);
        version = _is.readString(2, false);
        size = _is.read(size, 3, false);
        checksum = _is.read(checksum, 4, false);
        channel = _is.read(channel, 5, false);
        if (patchDefault == null) {
            patchDefault = new byte[1];
            patchDefault[0] = (byte) 0;
        }
        patch = _is.read(patchDefault, 6, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(status, 1);
        if (version != null) {
            _os.write(version, 2);
        }
        _os.write(size, 3);
        _os.write(checksum, 4);
        _os.write(channel, 5);
        if (patch != null) {
            _os.write(patch, 6);
        }
    }

}
