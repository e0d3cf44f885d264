package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Item extends g {
	static Detail detailDefault;

    public String id = "";
	public String title = "";
	public long createdAt = 0;
	public long updatedAt = 0;
	public String author = "";
	public long size = 0;
	public long count = 0;
	public String tag = "";
	public int rank = 0;
	public String category = "";
	public Detail detail = null;
	
	public Item() {
	}
	
    @Override
    public final void readFrom(e _ei) {
    	id = _ei.a(0, false);
    	title = _ei.a(1, false);
    	createdAt = _ei.a(createdAt, 2, false);
    	updatedAt = _ei.a(updatedAt, 3, false);
    	author = _ei.a(4, false);
    	size = _ei.a(size, 5, false);
    	count = _ei.a(count, 6, false);
    	tag = _ei.a(7, false);
    	rank = _ei.a(rank, 8, false);
    	category = _ei.a(9, false);
    	if (detailDefault == null) detailDefault = new Detail();
        detail = (Detail) _ei.a(detailDefault, 10, false);
    }

    @Override
    public final void writeTo(f _eo) {
    	if (id != null) {
            _eo.a(id, 0);
        }
    	if (title != null) {
            _eo.a(title, 1);
        }
        _eo.a(createdAt, 2);
        _eo.a(updatedAt, 3);
        if (author != null) {
            _eo.a(author, 4);
        }
        _eo.a(size, 5);
        _eo.a(count, 6);
        if (tag != null) {
            _eo.a(tag, 7);
        }
        _eo.a(rank, 8);
        if (category != null) {
            _eo.a(category, 9);
        }
        if (detail != null) {
            _eo.a(detail, 10);
        }
    }
}
