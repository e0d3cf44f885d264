package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Record extends g {
    public String name = "";
	public long timestamp = 0;
	public String url = "";
	public String title = "";
	public String summary = "";
	public int count = 0;
	
	public Record() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        name = _ei.a(1, false);
        timestamp = _ei.a(timestamp, 2, false);
        url = _ei.a(3, false);
        title = _ei.a(4, false);
        summary = _ei.a(5, false);
        count = _ei.a(count, 6, false);
    }

    @Override
    public final void writeTo(f _eo) {
    	if (name != null) {
            _eo.a(name, 1);
        }
    	_eo.a(timestamp, 2);
    	if (url != null) {
            _eo.a(url, 3);
        }
    	if (title != null) {
            _eo.a(title, 4);
        }
    	if (summary != null) {
            _eo.a(summary, 5);
        }
    	_eo.a(count, 6);
    }
}
