/*
 * Wraps a RequestBody, passing through its type and length, and counts bytes during writeTo to
 * report progress through the abstract loading method.
 */
package com.solrirex.varysandroid.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 包一层上传请求体，写出时回调进度
 */
public abstract class ExRequestBody extends RequestBody {

    private final RequestBody mRequestBody;

    public ExRequestBody(RequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once up front, so every callback compares against the same total.
        final long contentLength = contentLength();
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            private long mBytesWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Counts bytes only after the delegate write succeeds, so progress reflects bytes
                // actually passed on.
                super.write(source, byteCount);
                mBytesWritten += byteCount;
                // done is true only when a known total is reached, so an unknown length of -1
                // never completes. For a 3000-byte body written in chunks of 2048 and 952, the
                // calls are loading(2048, 3000, false), then loading(3000, 3000, true).
                loading(mBytesWritten, contentLength, mBytesWritten == contentLength);
            }
        });
        mRequestBody.writeTo(progressSink);
        // Flushing pushes the last buffered bytes through the forwarding sink; without it the
        // final progress callback may not fire.
        progressSink.flush();
    }

    /**
     * 在 OkHttp 写请求的线程上调用：已写出字节数、总字节数（未知为 -1）、是否写完
     */
    public abstract void loading(long byteWriter, long contentLength, boolean done);
}
