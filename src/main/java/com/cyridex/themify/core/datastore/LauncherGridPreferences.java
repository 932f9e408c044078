package com.cyridex.themify.core.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import preferences2.LauncherGridPreferencesBuilder;

public final class LauncherGridPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LauncherGridPreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int X_GRID_SPAN_FIELD_NUMBER = 1;
    public static final int Y_GRID_SPAN_FIELD_NUMBER = 2;
    private int xGridSpan_;
    private int yGridSpan_;

    static {
        LauncherGridPreferences launcherGridPreferences = new LauncherGridPreferences();
        DEFAULT_INSTANCE = launcherGridPreferences;
        GeneratedMessageLite.registerDefaultInstance(LauncherGridPreferences.class, launcherGridPreferences);
    }

    private LauncherGridPreferences() {
    }

    public static void applyXGridSpan(LauncherGridPreferences launcherGridPreferences, int xGridSpan) {
        launcherGridPreferences.setXGridSpan(xGridSpan);
    }

    public static void applyYGridSpan(LauncherGridPreferences launcherGridPreferences, int yGridSpan) {
        launcherGridPreferences.setYGridSpan(yGridSpan);
    }

    public static LauncherGridPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearXGridSpan() {
        this.xGridSpan_ = 0;
    }

    private void clearYGridSpan() {
        this.yGridSpan_ = 0;
    }

    public static LauncherGridPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LauncherGridPreferencesBuilder newBuilder() {
        return (LauncherGridPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setXGridSpan(int xGridSpan) {
        this.xGridSpan_ = xGridSpan;
    }

    private void setYGridSpan(int yGridSpan) {
        this.yGridSpan_ = yGridSpan;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LauncherGridPreferences();
            case NEW_BUILDER:
                return new LauncherGridPreferencesBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"xGridSpan_", "yGridSpan_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LauncherGridPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getXGridSpan() {
        return this.xGridSpan_;
    }

    public int getYGridSpan() {
        return this.yGridSpan_;
    }

    public static LauncherGridPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LauncherGridPreferencesBuilder newBuilder(LauncherGridPreferences launcherGridPreferences) {
        return (LauncherGridPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(launcherGridPreferences);
    }

    public static LauncherGridPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LauncherGridPreferences parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LauncherGridPreferences parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LauncherGridPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LauncherGridPreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LauncherGridPreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static LauncherGridPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LauncherGridPreferences parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LauncherGridPreferences parseFrom(InputStream inputStream) throws IOException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LauncherGridPreferences parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static LauncherGridPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LauncherGridPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
}
