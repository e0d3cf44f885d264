// The project's own bridge for the obfuscated JCE input stream (com.qq.taf.jce.JceInputStream) that
// app.message's structs read with: it wraps tars-core's final TarsInputStream and hands each a(...) on.
package com.d.b.a;

import com.qq.tars.protocol.tars.TarsInputStream;

public final class e {
    private final TarsInputStream in;

    public e(byte[] data) {
        this(new TarsInputStream(data));
        in.setServerEncoding("UTF-8");
    }

    e(TarsInputStream in) {
        this.in = in;
    }

    public String a(int tag, boolean required) {
        return in.readString(tag, required);
    }

    public int a(int def, int tag, boolean required) {
        return in.read(def, tag, required);
    }

    public long a(long def, int tag, boolean required) {
        return in.read(def, tag, required);
    }

    public boolean a(boolean def, int tag, boolean required) {
        return in.read(def, tag, required);
    }

    public byte[] a(byte[] def, int tag, boolean required) {
        return in.read(def, tag, required);
    }

    public g a(g def, int tag, boolean required) {
        return (g) in.read(def, tag, required);
    }

    /** Lists and maps: the default's first element (or entry) gives the element types. */
    public <T> Object a(T def, int tag, boolean required) {
        return in.read(def, tag, required);
    }
}
