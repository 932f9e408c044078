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

import preferences2.ReviewApplicationPreferencesBuilder;

public final class ReviewApplicationPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ReviewApplicationPreferences DEFAULT_INSTANCE;
    public static final int IS_REVIEW_SHOWED_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean isReviewShowed_;

    static {
        ReviewApplicationPreferences reviewApplicationPreferences = new ReviewApplicationPreferences();
        DEFAULT_INSTANCE = reviewApplicationPreferences;
        GeneratedMessageLite.registerDefaultInstance(ReviewApplicationPreferences.class, reviewApplicationPreferences);
    }

    private ReviewApplicationPreferences() {
    }

    public static void applyIsReviewShowed(ReviewApplicationPreferences reviewApplicationPreferences, boolean isReviewShowed) {
        reviewApplicationPreferences.setIsReviewShowed(isReviewShowed);
    }

    public static ReviewApplicationPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearIsReviewShowed() {
        this.isReviewShowed_ = false;
    }

    public static ReviewApplicationPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReviewApplicationPreferencesBuilder newBuilder() {
        return (ReviewApplicationPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsReviewShowed(boolean isReviewShowed) {
        this.isReviewShowed_ = isReviewShowed;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReviewApplicationPreferences();
            case NEW_BUILDER:
                return new ReviewApplicationPreferencesBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"isReviewShowed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReviewApplicationPreferences.class) {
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

    public boolean getIsReviewShowed() {
        return this.isReviewShowed_;
    }

    public static ReviewApplicationPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ReviewApplicationPreferencesBuilder newBuilder(ReviewApplicationPreferences reviewApplicationPreferences) {
        return (ReviewApplicationPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(reviewApplicationPreferences);
    }

    public static ReviewApplicationPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ReviewApplicationPreferences parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ReviewApplicationPreferences parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReviewApplicationPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ReviewApplicationPreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ReviewApplicationPreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ReviewApplicationPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ReviewApplicationPreferences parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ReviewApplicationPreferences parseFrom(InputStream inputStream) throws IOException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReviewApplicationPreferences parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ReviewApplicationPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ReviewApplicationPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
}
