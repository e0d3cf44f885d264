package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Item extends TarsStructBase {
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
    public final void readFrom(TarsInputStream _is) {
    	id = _is.readString(0, false);
    	title = _is.readString(1, false);
    	createdAt = _is.read(createdAt, 2, false);
    	updatedAt = _is.read(updatedAt, 3, false);
    	author = _is.readString(4, false);
    	size = _is.read(size, 5, false);
    	count = _is.read(count, 6, false);
    	tag = _is.readString(7, false);
    	rank = _is.read(rank, 8, false);
    	category = _is.readString(9, false);
    	if (detailDefault == null) detailDefault = new Detail();
        detail = (Detail) _is.read(detailDefault, 10, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
    	if (id != null) {
            _os.write(id, 0);
        }
    	if (title != null) {
            _os.write(title, 1);
        }
        _os.write(createdAt, 2);
        _os.write(updatedAt, 3);
        if (author != null) {
            _os.write(author, 4);
        }
        _os.write(size, 5);
        _os.write(count, 6);
        if (tag != null) {
            _os.write(tag, 7);
        }
        _os.write(rank, 8);
        if (category != null) {
            _os.write(category, 9);
        }
        if (detail != null) {
            _os.write(detail, 10);
        }
    }
}
