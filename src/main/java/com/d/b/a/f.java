// The project's own bridge for the obfuscated JCE output stream (com.qq.taf.jce.JceOutputStream) that
// app.message's structs write with: it wraps tars-core's TarsOutputStream and hands each a(...) on.
package com.d.b.a;

import com.qq.tars.protocol.tars.TarsOutputStream;

import java.util.Collection;
import java.util.Map;

public final class f {
    private final TarsOutputStream out;

    public f() {
        this(new TarsOutputStream());
        out.setServerEncoding("UTF-8");
    }

    f(TarsOutputStream out) {
        this.out = out;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public void a(String value, int tag) {
        out.write(value, tag);
    }

    public void a(int value, int tag) {
        out.write(value, tag);
    }

    public void a(long value, int tag) {
        out.write(value, tag);
    }

    public void a(boolean value, int tag) {
        out.write(value, tag);
    }

    public void a(byte[] value, int tag) {
        out.write(value, tag);
    }

    public void a(g value, int tag) {
        out.write(value, tag);
    }

    public <T> void a(Collection<T> value, int tag) {
        out.write(value, tag);
    }

    public <K, V> void a(Map<K, V> value, int tag) {
        out.write(value, tag);
    }
}
