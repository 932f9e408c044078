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

import preferences2.ContentPreviewPreferencesBuilder;

public final class ContentPreviewPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ContentPreviewPreferences DEFAULT_INSTANCE;
    public static final int IS_PREVIEW_READ_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean isPreviewRead_;

    static {
        ContentPreviewPreferences contentPreviewPreferences = new ContentPreviewPreferences();
        DEFAULT_INSTANCE = contentPreviewPreferences;
        GeneratedMessageLite.registerDefaultInstance(ContentPreviewPreferences.class, contentPreviewPreferences);
    }

    private ContentPreviewPreferences() {
    }

    public static void applyIsPreviewRead(ContentPreviewPreferences contentPreviewPreferences, boolean isPreviewRead) {
        contentPreviewPreferences.setIsPreviewRead(isPreviewRead);
    }

    public static ContentPreviewPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearIsPreviewRead() {
        this.isPreviewRead_ = false;
    }

    public static ContentPreviewPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContentPreviewPreferencesBuilder newBuilder() {
        return (ContentPreviewPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsPreviewRead(boolean isPreviewRead) {
        this.isPreviewRead_ = isPreviewRead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentPreviewPreferences();
            case NEW_BUILDER:
                return new ContentPreviewPreferencesBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"isPreviewRead_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentPreviewPreferences.class) {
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

    public boolean getIsPreviewRead() {
        return this.isPreviewRead_;
    }

    public static ContentPreviewPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ContentPreviewPreferencesBuilder newBuilder(ContentPreviewPreferences contentPreviewPreferences) {
        return (ContentPreviewPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(contentPreviewPreferences);
    }

    public static ContentPreviewPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ContentPreviewPreferences parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ContentPreviewPreferences parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ContentPreviewPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ContentPreviewPreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ContentPreviewPreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ContentPreviewPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ContentPreviewPreferences parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ContentPreviewPreferences parseFrom(InputStream inputStream) throws IOException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ContentPreviewPreferences parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ContentPreviewPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ContentPreviewPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
}
