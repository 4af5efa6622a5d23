package com.solrirex.varysandroid;

/**
 * Stands in for the Gradle-generated BuildConfig (there is no Gradle build). The server addresses
 * come from system properties, so runs and tests point the app at the backend stand-in on this
 * machine instead of the fixed addresses in app/Constant.
 */
public final class BuildConfig {
    public static final String BASE_URL = System.getProperty("varys.base.url", "http://127.0.0.1:8086/app/");
    public static final String BASE_FILE_URL = System.getProperty("varys.file.url", "http://127.0.0.1:8086/shdr-file-boot/");
}
