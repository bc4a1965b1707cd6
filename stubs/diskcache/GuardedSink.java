// Replacement for OkHttp's fault-hiding sink (internal to OkHttp): a sink whose first I/O failure
// is handed to onException, after which further writes are dropped instead of failing.
package diskcache;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class GuardedSink extends ForwardingSink {
    private final Function1 onException;
    private boolean hasErrors;

    public GuardedSink(Sink delegate, Function1 onException) {
        super(delegate);
        this.onException = onException;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (hasErrors) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } catch (IOException e) {
            fail(e);
        }
    }

    private void fail(IOException e) {
        hasErrors = true;
        onException.invoke(e);
    }
}
