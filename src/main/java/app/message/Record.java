package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Record extends TarsStructBase {
    public String name = "";
	public long timestamp = 0;
	public String url = "";
	public String title = "";
	public String summary = "";
	public int count = 0;
	
	public Record() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        name = _is.readString(1, false);
        timestamp = _is.read(timestamp, 2, false);
        url = _is.readString(3, false);
        title = _is.readString(4, false);
        summary = _is.readString(5, false);
        count = _is.read(count, 6, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
    	if (name != null) {
            _os.write(name, 1);
        }
    	_os.write(timestamp, 2);
    	if (url != null) {
            _os.write(url, 3);
        }
    	if (title != null) {
            _os.write(title, 4);
        }
    	if (summary != null) {
            _os.write(summary, 5);
        }
    	_os.write(count, 6);
    }
}
