package com.solrirex.varysandroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;

/** Uploads pass the body through unchanged and report bytes written up to done. */
public class ExRequestBodyTest {

    @Test
    public void writesTheSameBytesAndReportsProgress() throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", "prod/user/image/x.png")
                .addFormDataPart("file", "head_image", RequestBody.create(MediaType.parse("png"), new byte[100000]))
                .build();
        final List<long[]> calls = new ArrayList<>();
        ExRequestBody exBody = new ExRequestBody(body) {
            @Override
            public void loading(long byteWriter, long contentLength, boolean done) {
                calls.add(new long[]{byteWriter, contentLength, done ? 1 : 0});
            }
        };
        Buffer plain = new Buffer();
        body.writeTo(plain);
        Buffer sent = new Buffer();
        exBody.writeTo(sent);

        assertEquals(plain.readByteString(), sent.readByteString());
        assertEquals(body.contentType(), exBody.contentType());
        assertTrue(calls.size() > 1);
        long[] last = calls.get(calls.size() - 1);
        assertEquals(body.contentLength(), last[0]);
        assertEquals(body.contentLength(), last[1]);
        assertEquals(1, last[2]);
        assertEquals(0, calls.get(0)[2]);
    }
}
