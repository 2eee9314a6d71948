package dorsafen.otv.sdk.ext;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import e.e.d.AbstractMessageLite;
import e.e.d.AbstractProtobufList;
import e.e.d.ByteString;
import e.e.d.CodedInputStream;
import e.e.d.ExtensionRegistryLite;
import e.e.d.GeneratedMessageLite;
import e.e.d.Internal;
import e.e.d.MessageLite;
import e.e.d.MessageLiteOrBuilder;
import e.e.d.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the message classes of this file. The private constructor means it is never
 * instantiated.
 */
public final class WidevinePsshDataBuilderParser {
    private WidevinePsshDataBuilderParser() {
    }

    /**
     * Nothing is registered because this file declares no extensions. The parse methods still
     * accept a registry argument.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with proto2-style presence: each singular field has a bit in bitField0_, and only
     * fields whose bit is set are written or merged. The bits do not follow field numbers:
     * contentId 1, cryptoPeriodIndex 2, protectionScheme 4, cryptoPeriodSeconds 8, type 16,
     * keySequence 32, algorithm 64, provider 128, trackType 256, policy 512, groupedLicense 1024.
     * Repeated fields have no bit, so an empty list is the only way to be absent.
     */
    public static final class WidevinePsshData extends GeneratedMessageLite<WidevinePsshData, WidevinePsshData.Builder> implements WidevinePsshDataOrBuilder {
        public static final int ALGORITHM_FIELD_NUMBER = 1;
        public static final int CONTENT_ID_FIELD_NUMBER = 4;
        public static final int CRYPTO_PERIOD_INDEX_FIELD_NUMBER = 7;
        public static final int CRYPTO_PERIOD_SECONDS_FIELD_NUMBER = 10;
        /**
         * The shared default instance is the starting point for every Builder and every parse. It
         * is frozen in the static block below.
         */
        private static final WidevinePsshData DEFAULT_INSTANCE = new WidevinePsshData();
        public static final int ENTITLED_KEYS_FIELD_NUMBER = 14;
        public static final int GROUPED_LICENSE_FIELD_NUMBER = 8;
        public static final int GROUP_IDS_FIELD_NUMBER = 13;
        public static final int KEY_IDS_FIELD_NUMBER = 2;
        public static final int KEY_SEQUENCE_FIELD_NUMBER = 12;
        /**
         * Volatile so that the double-checked creation in dynamicMethod hands other threads a
         * fully constructed parser.
         */
        private static volatile Parser<WidevinePsshData> PARSER = null;
        public static final int POLICY_FIELD_NUMBER = 6;
        public static final int PROTECTION_SCHEME_FIELD_NUMBER = 9;
        public static final int PROVIDER_FIELD_NUMBER = 3;
        public static final int TRACK_TYPE_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 11;
        private int algorithm_;
        private int bitField0_;
        private ByteString contentId_ = ByteString.EMPTY;
        private int cryptoPeriodIndex_;
        private int cryptoPeriodSeconds_;
        private Internal.ProtobufList<EntitledKey> entitledKeys_ = emptyProtobufList();
        private Internal.ProtobufList<ByteString> groupIds_ = emptyProtobufList();
        private ByteString groupedLicense_ = ByteString.EMPTY;
        private Internal.ProtobufList<ByteString> keyIds_ = emptyProtobufList();
        private int keySequence_;
        private String policy_ = "";
        private int protectionScheme_;
        private String provider_ = "";
        private String trackType_ = "";
        private int type_;

        /**
         * Read-only view shared by EntitledKey and its Builder, so code can read either one
         * without knowing which it holds.
         */
        public interface EntitledKeyOrBuilder extends MessageLiteOrBuilder {
            @Override
            MessageLite getDefaultInstanceForType();

            ByteString getEntitlementKeyId();

            int getEntitlementKeySizeBytes();

            ByteString getIv();

            ByteString getKey();

            ByteString getKeyId();

            boolean hasEntitlementKeyId();

            boolean hasEntitlementKeySizeBytes();

            boolean hasIv();

            boolean hasKey();

            boolean hasKeyId();

            boolean isInitialized();
        }

        /**
         * The numbers are the values carried on the wire. A new constant also needs a case in
         * forNumber, or parsed values with that number will end up in unknown fields.
         */
        public enum Algorithm implements Internal.EnumLite {
            UNENCRYPTED(0),
            AESCTR(1);
            
            public static final int AESCTR_VALUE = 1;
            public static final int UNENCRYPTED_VALUE = 0;
            private static final Internal.EnumLiteMap<Algorithm> internalValueMap = new Internal.EnumLiteMap<Algorithm>() {
                public Algorithm findValueByNumber(int number) {
                    return Algorithm.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static Algorithm valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number outside the enum. Parsing and getAlgorithm rely on that
             * null to spot unrecognised values.
             */
            public static Algorithm forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNENCRYPTED;
                    case 1:
                        return AESCTR;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Algorithm> internalGetValueMap() {
                return internalValueMap;
            }

            private Algorithm(int value) {
                this.value = value;
            }

            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Nested message with five optional fields. Its bits 1, 2, 4, 8 and 16 follow field
         * numbers 1 to 5 in order.
         */
        public static final class EntitledKey extends GeneratedMessageLite<EntitledKey, EntitledKey.Builder> implements EntitledKeyOrBuilder {
            public static final int ENTITLEMENT_KEY_ID_FIELD_NUMBER = 1;
            public static final int ENTITLEMENT_KEY_SIZE_BYTES_FIELD_NUMBER = 5;
            public static final int IV_FIELD_NUMBER = 4;
            public static final int KEY_FIELD_NUMBER = 3;
            public static final int KEY_ID_FIELD_NUMBER = 2;
            private static final EntitledKey DEFAULT_INSTANCE = new EntitledKey();
            private static volatile Parser<EntitledKey> PARSER;
            private int bitField0_;
            private ByteString entitlementKeyId_ = ByteString.EMPTY;
            /**
             * The default is 32, not 0, so an unset size still reads as 32.
             * clearEntitlementKeySizeBytes restores the same value.
             */
            private int entitlementKeySizeBytes_ = 32;
            private ByteString iv_ = ByteString.EMPTY;
            private ByteString keyId_ = ByteString.EMPTY;
            private ByteString key_ = ByteString.EMPTY;

            /**
             * Every setter calls copyOnWrite first. A builder started from the frozen default
             * instance or from a built message therefore never changes that instance in place.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<EntitledKey, Builder> implements EntitledKeyOrBuilder {
                private Builder() {
                    super(EntitledKey.DEFAULT_INSTANCE);
                }

                public boolean hasEntitlementKeyId() {
                    return ((EntitledKey) this.instance).hasEntitlementKeyId();
                }

                public ByteString getEntitlementKeyId() {
                    return ((EntitledKey) this.instance).getEntitlementKeyId();
                }

                public Builder setEntitlementKeyId(ByteString value) {
                    copyOnWrite();
                    ((EntitledKey) this.instance).setEntitlementKeyId(value);
                    return this;
                }

                public Builder clearEntitlementKeyId() {
                    copyOnWrite();
                    ((EntitledKey) this.instance).clearEntitlementKeyId();
                    return this;
                }

                public boolean hasKeyId() {
                    return ((EntitledKey) this.instance).hasKeyId();
                }

                public ByteString getKeyId() {
                    return ((EntitledKey) this.instance).getKeyId();
                }

                public Builder setKeyId(ByteString value) {
                    copyOnWrite();
                    ((EntitledKey) this.instance).setKeyId(value);
                    return this;
                }

                public Builder clearKeyId() {
                    copyOnWrite();
                    ((EntitledKey) this.instance).clearKeyId();
                    return this;
                }

                public boolean hasKey() {
                    return ((EntitledKey) this.instance).hasKey();
                }

                public ByteString getKey() {
                    return ((EntitledKey) this.instance).getKey();
                }

                public Builder setKey(ByteString value) {
                    copyOnWrite();
                    ((EntitledKey) this.instance).setKey(value);
                    return this;
                }

                public Builder clearKey() {
                    copyOnWrite();
                    ((EntitledKey) this.instance).clearKey();
                    return this;
                }

                public boolean hasIv() {
                    return ((EntitledKey) this.instance).hasIv();
                }

                public ByteString getIv() {
                    return ((EntitledKey) this.instance).getIv();
                }

                public Builder setIv(ByteString value) {
                    copyOnWrite();
                    ((EntitledKey) this.instance).setIv(value);
                    return this;
                }

                public Builder clearIv() {
                    copyOnWrite();
                    ((EntitledKey) this.instance).clearIv();
                    return this;
                }

                public boolean hasEntitlementKeySizeBytes() {
                    return ((EntitledKey) this.instance).hasEntitlementKeySizeBytes();
                }

                public int getEntitlementKeySizeBytes() {
                    return ((EntitledKey) this.instance).getEntitlementKeySizeBytes();
                }

                public Builder setEntitlementKeySizeBytes(int value) {
                    copyOnWrite();
                    ((EntitledKey) this.instance).setEntitlementKeySizeBytes(value);
                    return this;
                }

                public Builder clearEntitlementKeySizeBytes() {
                    copyOnWrite();
                    ((EntitledKey) this.instance).clearEntitlementKeySizeBytes();
                    return this;
                }
            }

            static {
                // Freezing the default instance keeps the template that all builders share from
                // being altered through it.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private EntitledKey() {
            }

            public boolean hasEntitlementKeyId() {
                return (this.bitField0_ & 1) == 1;
            }

            public ByteString getEntitlementKeyId() {
                return this.entitlementKeyId_;
            }

            private void setEntitlementKeyId(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.entitlementKeyId_ = value;
            }

            private void clearEntitlementKeyId() {
                // -2 is ~1, so only bit 1 is cleared and every other has-bit keeps its state. The
                // other clear methods use the same pattern with their own mask.
                this.bitField0_ &= -2;
                this.entitlementKeyId_ = getDefaultInstance().getEntitlementKeyId();
            }

            public boolean hasKeyId() {
                return (this.bitField0_ & 2) == 2;
            }

            public ByteString getKeyId() {
                return this.keyId_;
            }

            private void setKeyId(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.keyId_ = value;
            }

            private void clearKeyId() {
                this.bitField0_ &= -3;
                this.keyId_ = getDefaultInstance().getKeyId();
            }

            public boolean hasKey() {
                return (this.bitField0_ & 4) == 4;
            }

            public ByteString getKey() {
                return this.key_;
            }

            private void setKey(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.key_ = value;
            }

            private void clearKey() {
                this.bitField0_ &= -5;
                this.key_ = getDefaultInstance().getKey();
            }

            public boolean hasIv() {
                return (this.bitField0_ & 8) == 8;
            }

            public ByteString getIv() {
                return this.iv_;
            }

            private void setIv(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.iv_ = value;
            }

            private void clearIv() {
                this.bitField0_ &= -9;
                this.iv_ = getDefaultInstance().getIv();
            }

            public boolean hasEntitlementKeySizeBytes() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getEntitlementKeySizeBytes() {
                return this.entitlementKeySizeBytes_;
            }

            private void setEntitlementKeySizeBytes(int value) {
                this.bitField0_ |= 16;
                this.entitlementKeySizeBytes_ = value;
            }

            private void clearEntitlementKeySizeBytes() {
                this.bitField0_ &= -17;
                // Resets to 32 to match the field initializer, not to 0.
                this.entitlementKeySizeBytes_ = 32;
            }

            /**
             * Fields are written in field-number order and only when their bit is set. A field
             * explicitly set to an empty or default value is still written, because its bit is
             * set.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 1) == 1) {
                    output.m(1, this.entitlementKeyId_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.m(2, this.keyId_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    output.m(3, this.key_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    output.m(4, this.iv_);
                }
                if ((this.bitField0_ & 16) == 16) {
                    output.t(5, this.entitlementKeySizeBytes_);
                }
                this.unknownFields.f(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 means the size has not been computed yet. The first call stores the total in
                // memoizedSerializedSize, and later calls return that stored total.
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.b(1, this.entitlementKeyId_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.b(2, this.keyId_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.b(3, this.key_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.b(4, this.iv_);
                }
                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.h(5, this.entitlementKeySizeBytes_);
                }
                size += this.unknownFields.b();
                this.memoizedSerializedSize = size;
                return size;
            }

            public static EntitledKey parseFrom(ByteString data) {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static EntitledKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static EntitledKey parseFrom(byte[] data) {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static EntitledKey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static EntitledKey parseFrom(InputStream input) {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static EntitledKey parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static EntitledKey parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static EntitledKey parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static EntitledKey parseFrom(CodedInputStream input) {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static EntitledKey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // toBuilder on the default instance gives a builder with no fields set.
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(EntitledKey prototype) {
                // Merges the prototype's set fields into an empty builder, so the builder starts
                // as a copy of the prototype.
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                // The ordinal selects the operation. Cases that break out of the switch end at the
                // final return of DEFAULT_INSTANCE.
                switch (method.ordinal()) {
                    case 0:
                        return DEFAULT_INSTANCE;
                    case 1: {
                        // merge the set fields of another instance into this one
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        EntitledKey other = (EntitledKey) arg1;
                        // Each call passes both sides' has-flags, so the visitor can decide
                        // whether the other message's value replaces this one.
                        this.entitlementKeyId_ = visitor.visitByteString(hasEntitlementKeyId(), this.entitlementKeyId_, other.hasEntitlementKeyId(), other.entitlementKeyId_);
                        this.keyId_ = visitor.visitByteString(hasKeyId(), this.keyId_, other.hasKeyId(), other.keyId_);
                        this.key_ = visitor.visitByteString(hasKey(), this.key_, other.hasKey(), other.key_);
                        this.iv_ = visitor.visitByteString(hasIv(), this.iv_, other.hasIv(), other.iv_);
                        this.entitlementKeySizeBytes_ = visitor.visitInt(hasEntitlementKeySizeBytes(), this.entitlementKeySizeBytes_, other.hasEntitlementKeySizeBytes(), other.entitlementKeySizeBytes_);
                        // Has-bits are combined only for this one visitor. For any other visitor
                        // the field values are visited but bitField0_ is left as it was.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                            this.bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case 2: {
                        // read fields from the stream until the end tag
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // keeps the checked exception handlers below valid
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // A tag is (field number << 3) | wire type. 0 means the input has
                                // ended.
                                int tag = input.o();
                                if (tag != 0) {
                                    // 10 = 1 << 3 | 2: field 1, length-delimited.
                                    if (tag == 10) {
                                        this.bitField0_ |= 1;
                                        this.entitlementKeyId_ = input.readBytes();
                                        continue;
                                    }
                                    // 18 = 2 << 3 | 2: field 2, length-delimited.
                                    if (tag == 18) {
                                        this.bitField0_ |= 2;
                                        this.keyId_ = input.readBytes();
                                        continue;
                                    }
                                    // 26 = 3 << 3 | 2: field 3, length-delimited.
                                    if (tag == 26) {
                                        this.bitField0_ |= 4;
                                        this.key_ = input.readBytes();
                                        continue;
                                    }
                                    // 34 = 4 << 3 | 2: field 4, length-delimited.
                                    if (tag == 34) {
                                        this.bitField0_ |= 8;
                                        this.iv_ = input.readBytes();
                                        continue;
                                    }
                                    // 40 = 5 << 3 | 0: field 5 as a varint. When a field appears
                                    // twice, the later value wins.
                                    if (tag == 40) {
                                        this.bitField0_ |= 16;
                                        this.entitlementKeySizeBytes_ = input.i();
                                        continue;
                                    }
                                    // Unrecognised tags are kept so they can be written out again.
                                    // A false return ends the loop, just as tag 0 does.
                                    if (parseUnknownField(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                // Other I/O errors are turned into the protobuf exception type, so
                                // both failure paths are reported the same way.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                                wrapped.setUnfinishedMessage(this);
                                throw new RuntimeException(wrapped);
                            }
                        }
                        break;
                    }
                    case 3:
                        // Nothing needs freezing here, because this message has no repeated
                        // fields.
                        return null;
                    case 4:
                        return new EntitledKey();
                    case 5:
                        return new Builder();
                    case 6:
                        break;
                    case 7:
                        // Double-checked locking. The unsynchronised read avoids taking the lock
                        // after the first call, and the second check stops two threads from each
                        // creating a parser.
                        if (PARSER == null) {
                            synchronized (EntitledKey.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            public static EntitledKey getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<EntitledKey> parser() {
                // Returns the parser that case 7 creates on first use.
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Builder around a single instance. Reads go straight to the current instance, and each
         * mutator calls copyOnWrite before changing it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<WidevinePsshData, Builder> implements WidevinePsshDataOrBuilder {
            private Builder() {
                super(WidevinePsshData.DEFAULT_INSTANCE);
            }

            @Deprecated
            public boolean hasAlgorithm() {
                return ((WidevinePsshData) this.instance).hasAlgorithm();
            }

            @Deprecated
            public Algorithm getAlgorithm() {
                return ((WidevinePsshData) this.instance).getAlgorithm();
            }

            @Deprecated
            public Builder setAlgorithm(Algorithm value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setAlgorithm(value);
                return this;
            }

            @Deprecated
            public Builder clearAlgorithm() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearAlgorithm();
                return this;
            }

            public List<ByteString> getKeyIdsList() {
                // Wrapped as unmodifiable so callers cannot change the list without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((WidevinePsshData) this.instance).getKeyIdsList());
            }

            public int getKeyIdsCount() {
                return ((WidevinePsshData) this.instance).getKeyIdsCount();
            }

            public ByteString getKeyIds(int index) {
                return ((WidevinePsshData) this.instance).getKeyIds(index);
            }

            public Builder setKeyIds(int index, ByteString value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setKeyIds(index, value);
                return this;
            }

            public Builder addKeyIds(ByteString value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).addKeyIds(value);
                return this;
            }

            public Builder addAllKeyIds(Iterable<? extends ByteString> values) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).addAllKeyIds(values);
                return this;
            }

            public Builder clearKeyIds() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearKeyIds();
                return this;
            }

            @Deprecated
            public boolean hasProvider() {
                return ((WidevinePsshData) this.instance).hasProvider();
            }

            @Deprecated
            public String getProvider() {
                return ((WidevinePsshData) this.instance).getProvider();
            }

            @Deprecated
            public ByteString getProviderBytes() {
                return ((WidevinePsshData) this.instance).getProviderBytes();
            }

            @Deprecated
            public Builder setProvider(String value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setProvider(value);
                return this;
            }

            @Deprecated
            public Builder clearProvider() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearProvider();
                return this;
            }

            @Deprecated
            public Builder setProviderBytes(ByteString value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setProviderBytes(value);
                return this;
            }

            public boolean hasContentId() {
                return ((WidevinePsshData) this.instance).hasContentId();
            }

            public ByteString getContentId() {
                return ((WidevinePsshData) this.instance).getContentId();
            }

            public Builder setContentId(ByteString value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setContentId(value);
                return this;
            }

            public Builder clearContentId() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearContentId();
                return this;
            }

            @Deprecated
            public boolean hasTrackType() {
                return ((WidevinePsshData) this.instance).hasTrackType();
            }

            @Deprecated
            public String getTrackType() {
                return ((WidevinePsshData) this.instance).getTrackType();
            }

            @Deprecated
            public ByteString getTrackTypeBytes() {
                return ((WidevinePsshData) this.instance).getTrackTypeBytes();
            }

            @Deprecated
            public Builder setTrackType(String value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setTrackType(value);
                return this;
            }

            @Deprecated
            public Builder clearTrackType() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearTrackType();
                return this;
            }

            @Deprecated
            public Builder setTrackTypeBytes(ByteString value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setTrackTypeBytes(value);
                return this;
            }

            @Deprecated
            public boolean hasPolicy() {
                return ((WidevinePsshData) this.instance).hasPolicy();
            }

            @Deprecated
            public String getPolicy() {
                return ((WidevinePsshData) this.instance).getPolicy();
            }

            @Deprecated
            public ByteString getPolicyBytes() {
                return ((WidevinePsshData) this.instance).getPolicyBytes();
            }

            @Deprecated
            public Builder setPolicy(String value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setPolicy(value);
                return this;
            }

            @Deprecated
            public Builder clearPolicy() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearPolicy();
                return this;
            }

            @Deprecated
            public Builder setPolicyBytes(ByteString value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setPolicyBytes(value);
                return this;
            }

            public boolean hasCryptoPeriodIndex() {
                return ((WidevinePsshData) this.instance).hasCryptoPeriodIndex();
            }

            public int getCryptoPeriodIndex() {
                return ((WidevinePsshData) this.instance).getCryptoPeriodIndex();
            }

            public Builder setCryptoPeriodIndex(int value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setCryptoPeriodIndex(value);
                return this;
            }

            public Builder clearCryptoPeriodIndex() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearCryptoPeriodIndex();
                return this;
            }

            @Deprecated
            public boolean hasGroupedLicense() {
                return ((WidevinePsshData) this.instance).hasGroupedLicense();
            }

            @Deprecated
            public ByteString getGroupedLicense() {
                return ((WidevinePsshData) this.instance).getGroupedLicense();
            }

            @Deprecated
            public Builder setGroupedLicense(ByteString value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setGroupedLicense(value);
                return this;
            }

            @Deprecated
            public Builder clearGroupedLicense() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearGroupedLicense();
                return this;
            }

            public boolean hasProtectionScheme() {
                return ((WidevinePsshData) this.instance).hasProtectionScheme();
            }

            public int getProtectionScheme() {
                return ((WidevinePsshData) this.instance).getProtectionScheme();
            }

            public Builder setProtectionScheme(int value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setProtectionScheme(value);
                return this;
            }

            public Builder clearProtectionScheme() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearProtectionScheme();
                return this;
            }

            public boolean hasCryptoPeriodSeconds() {
                return ((WidevinePsshData) this.instance).hasCryptoPeriodSeconds();
            }

            public int getCryptoPeriodSeconds() {
                return ((WidevinePsshData) this.instance).getCryptoPeriodSeconds();
            }

            public Builder setCryptoPeriodSeconds(int value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setCryptoPeriodSeconds(value);
                return this;
            }

            public Builder clearCryptoPeriodSeconds() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearCryptoPeriodSeconds();
                return this;
            }

            public boolean hasType() {
                return ((WidevinePsshData) this.instance).hasType();
            }

            public Type getType() {
                return ((WidevinePsshData) this.instance).getType();
            }

            public Builder setType(Type value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearType();
                return this;
            }

            public boolean hasKeySequence() {
                return ((WidevinePsshData) this.instance).hasKeySequence();
            }

            public int getKeySequence() {
                return ((WidevinePsshData) this.instance).getKeySequence();
            }

            public Builder setKeySequence(int value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setKeySequence(value);
                return this;
            }

            public Builder clearKeySequence() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearKeySequence();
                return this;
            }

            public List<ByteString> getGroupIdsList() {
                return Collections.unmodifiableList(((WidevinePsshData) this.instance).getGroupIdsList());
            }

            public int getGroupIdsCount() {
                return ((WidevinePsshData) this.instance).getGroupIdsCount();
            }

            public ByteString getGroupIds(int index) {
                return ((WidevinePsshData) this.instance).getGroupIds(index);
            }

            public Builder setGroupIds(int index, ByteString value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setGroupIds(index, value);
                return this;
            }

            public Builder addGroupIds(ByteString value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).addGroupIds(value);
                return this;
            }

            public Builder addAllGroupIds(Iterable<? extends ByteString> values) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).addAllGroupIds(values);
                return this;
            }

            public Builder clearGroupIds() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearGroupIds();
                return this;
            }

            public List<EntitledKey> getEntitledKeysList() {
                return Collections.unmodifiableList(((WidevinePsshData) this.instance).getEntitledKeysList());
            }

            public int getEntitledKeysCount() {
                return ((WidevinePsshData) this.instance).getEntitledKeysCount();
            }

            public EntitledKey getEntitledKeys(int index) {
                return ((WidevinePsshData) this.instance).getEntitledKeys(index);
            }

            public Builder setEntitledKeys(int index, EntitledKey value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setEntitledKeys(index, value);
                return this;
            }

            public Builder setEntitledKeys(int index, EntitledKey.Builder builderForValue) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).setEntitledKeys(index, builderForValue);
                return this;
            }

            public Builder addEntitledKeys(EntitledKey value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).addEntitledKeys(value);
                return this;
            }

            public Builder addEntitledKeys(int index, EntitledKey value) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).addEntitledKeys(index, value);
                return this;
            }

            public Builder addEntitledKeys(EntitledKey.Builder builderForValue) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).addEntitledKeys(builderForValue);
                return this;
            }

            public Builder addEntitledKeys(int index, EntitledKey.Builder builderForValue) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).addEntitledKeys(index, builderForValue);
                return this;
            }

            public Builder addAllEntitledKeys(Iterable<? extends EntitledKey> values) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).addAllEntitledKeys(values);
                return this;
            }

            public Builder clearEntitledKeys() {
                copyOnWrite();
                ((WidevinePsshData) this.instance).clearEntitledKeys();
                return this;
            }

            public Builder removeEntitledKeys(int index) {
                copyOnWrite();
                ((WidevinePsshData) this.instance).removeEntitledKeys(index);
                return this;
            }
        }

        public enum Type implements Internal.EnumLite {
            SINGLE(0),
            ENTITLEMENT(1),
            ENTITLED_KEY(2);
            
            public static final int ENTITLED_KEY_VALUE = 2;
            public static final int ENTITLEMENT_VALUE = 1;
            public static final int SINGLE_VALUE = 0;
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                if (value == 0) {
                    return SINGLE;
                }
                if (value == 1) {
                    return ENTITLEMENT;
                }
                if (value != 2) {
                    return null;
                }
                return ENTITLED_KEY;
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            private Type(int value) {
                this.value = value;
            }

            public final int getNumber() {
                return this.value;
            }
        }

        static {
            // Freezes the shared default instance, as EntitledKey does for its own.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Instances come only from newBuilder, the parsers and case 4 of dynamicMethod.
         */
        private WidevinePsshData() {
        }

        @Deprecated
        public boolean hasAlgorithm() {
            return (this.bitField0_ & 64) == 64;
        }

        @Deprecated
        public Algorithm getAlgorithm() {
            // algorithm_ holds the raw number. A number that forNumber rejects reads as
            // UNENCRYPTED, never as null.
            Algorithm result = Algorithm.forNumber(this.algorithm_);
            return result == null ? Algorithm.UNENCRYPTED : result;
        }

        @Deprecated
        private void setAlgorithm(Algorithm value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 64;
            // The wire number is stored rather than the enum, so writeTo and getSerializedSize use
            // the int directly.
            this.algorithm_ = value.getNumber();
        }

        @Deprecated
        private void clearAlgorithm() {
            // -65 is ~64, so only the algorithm bit is cleared.
            this.bitField0_ &= -65;
            this.algorithm_ = 0;
        }

        public List<ByteString> getKeyIdsList() {
            // Returns the internal list itself, not a copy.
            return this.keyIds_;
        }

        public int getKeyIdsCount() {
            return this.keyIds_.size();
        }

        public ByteString getKeyIds(int index) {
            return (ByteString) this.keyIds_.get(index);
        }

        private void setKeyIds(int index, ByteString value) {
            Objects.requireNonNull(value);
            ensureKeyIdsIsMutable();
            this.keyIds_.set(index, value);
        }

        private void addKeyIds(ByteString value) {
            Objects.requireNonNull(value);
            ensureKeyIdsIsMutable();
            this.keyIds_.add(value);
        }

        private void addAllKeyIds(Iterable<? extends ByteString> values) {
            ensureKeyIdsIsMutable();
            // Appends in iteration order after the existing elements.
            AbstractMessageLite.addAll(values, this.keyIds_);
        }

        private void clearKeyIds() {
            // The field is given a new empty list instead of emptying the old one, so a list
            // shared with another instance is not touched. The next add then takes a mutable copy.
            this.keyIds_ = emptyProtobufList();
        }

        /**
         * When the check fails, the list is replaced by a mutableCopy before any write. The
         * previous list, which may be held by another instance, stays unchanged.
         */
        private void ensureKeyIdsIsMutable() {
            if (!((AbstractProtobufList) this.keyIds_).f) {
                this.keyIds_ = GeneratedMessageLite.mutableCopy(this.keyIds_);
            }
        }

        @Deprecated
        public boolean hasProvider() {
            return (this.bitField0_ & 128) == 128;
        }

        @Deprecated
        public String getProvider() {
            return this.provider_;
        }

        @Deprecated
        public ByteString getProviderBytes() {
            // Encodes again on every call, so each call returns a new ByteString.
            return ByteString.copyFromUtf8(this.provider_);
        }

        @Deprecated
        private void setProvider(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 128;
            this.provider_ = value;
        }

        @Deprecated
        private void clearProvider() {
            this.bitField0_ &= -129;
            // Restores the default instance's value and clears bit 128.
            this.provider_ = getDefaultInstance().getProvider();
        }

        @Deprecated
        private void setProviderBytes(ByteString value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 128;
            // Decodes the bytes as UTF-8. Bytes that are not valid UTF-8 will not come back
            // unchanged from getProviderBytes.
            this.provider_ = value.toStringUtf8();
        }

        public boolean hasContentId() {
            return (this.bitField0_ & 1) == 1;
        }

        public ByteString getContentId() {
            return this.contentId_;
        }

        private void setContentId(ByteString value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.contentId_ = value;
        }

        private void clearContentId() {
            this.bitField0_ &= -2;
            this.contentId_ = getDefaultInstance().getContentId();
        }

        @Deprecated
        public boolean hasTrackType() {
            return (this.bitField0_ & 256) == 256;
        }

        @Deprecated
        public String getTrackType() {
            return this.trackType_;
        }

        @Deprecated
        public ByteString getTrackTypeBytes() {
            return ByteString.copyFromUtf8(this.trackType_);
        }

        @Deprecated
        private void setTrackType(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 256;
            this.trackType_ = value;
        }

        @Deprecated
        private void clearTrackType() {
            this.bitField0_ &= -257;
            this.trackType_ = getDefaultInstance().getTrackType();
        }

        @Deprecated
        private void setTrackTypeBytes(ByteString value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 256;
            this.trackType_ = value.toStringUtf8();
        }

        @Deprecated
        public boolean hasPolicy() {
            return (this.bitField0_ & 512) == 512;
        }

        @Deprecated
        public String getPolicy() {
            return this.policy_;
        }

        @Deprecated
        public ByteString getPolicyBytes() {
            return ByteString.copyFromUtf8(this.policy_);
        }

        @Deprecated
        private void setPolicy(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 512;
            this.policy_ = value;
        }

        @Deprecated
        private void clearPolicy() {
            this.bitField0_ &= -513;
            this.policy_ = getDefaultInstance().getPolicy();
        }

        @Deprecated
        private void setPolicyBytes(ByteString value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 512;
            this.policy_ = value.toStringUtf8();
        }

        public boolean hasCryptoPeriodIndex() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getCryptoPeriodIndex() {
            return this.cryptoPeriodIndex_;
        }

        private void setCryptoPeriodIndex(int value) {
            this.bitField0_ |= 2;
            this.cryptoPeriodIndex_ = value;
        }

        private void clearCryptoPeriodIndex() {
            this.bitField0_ &= -3;
            this.cryptoPeriodIndex_ = 0;
        }

        @Deprecated
        public boolean hasGroupedLicense() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Deprecated
        public ByteString getGroupedLicense() {
            return this.groupedLicense_;
        }

        @Deprecated
        private void setGroupedLicense(ByteString value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1024;
            this.groupedLicense_ = value;
        }

        @Deprecated
        private void clearGroupedLicense() {
            this.bitField0_ &= -1025;
            this.groupedLicense_ = getDefaultInstance().getGroupedLicense();
        }

        public boolean hasProtectionScheme() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getProtectionScheme() {
            return this.protectionScheme_;
        }

        private void setProtectionScheme(int value) {
            this.bitField0_ |= 4;
            this.protectionScheme_ = value;
        }

        private void clearProtectionScheme() {
            this.bitField0_ &= -5;
            this.protectionScheme_ = 0;
        }

        public boolean hasCryptoPeriodSeconds() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getCryptoPeriodSeconds() {
            return this.cryptoPeriodSeconds_;
        }

        private void setCryptoPeriodSeconds(int value) {
            this.bitField0_ |= 8;
            this.cryptoPeriodSeconds_ = value;
        }

        private void clearCryptoPeriodSeconds() {
            this.bitField0_ &= -9;
            this.cryptoPeriodSeconds_ = 0;
        }

        public boolean hasType() {
            return (this.bitField0_ & 16) == 16;
        }

        public Type getType() {
            Type result = Type.forNumber(this.type_);
            // As with getAlgorithm, a number that forNumber rejects reads as SINGLE.
            return result == null ? Type.SINGLE : result;
        }

        private void setType(Type value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 16;
            this.type_ = value.getNumber();
        }

        private void clearType() {
            this.bitField0_ &= -17;
            this.type_ = 0;
        }

        public boolean hasKeySequence() {
            return (this.bitField0_ & 32) == 32;
        }

        public int getKeySequence() {
            return this.keySequence_;
        }

        private void setKeySequence(int value) {
            this.bitField0_ |= 32;
            this.keySequence_ = value;
        }

        private void clearKeySequence() {
            this.bitField0_ &= -33;
            this.keySequence_ = 0;
        }

        public List<ByteString> getGroupIdsList() {
            return this.groupIds_;
        }

        public int getGroupIdsCount() {
            return this.groupIds_.size();
        }

        public ByteString getGroupIds(int index) {
            return (ByteString) this.groupIds_.get(index);
        }

        private void setGroupIds(int index, ByteString value) {
            Objects.requireNonNull(value);
            ensureGroupIdsIsMutable();
            this.groupIds_.set(index, value);
        }

        private void addGroupIds(ByteString value) {
            Objects.requireNonNull(value);
            ensureGroupIdsIsMutable();
            this.groupIds_.add(value);
        }

        private void addAllGroupIds(Iterable<? extends ByteString> values) {
            ensureGroupIdsIsMutable();
            AbstractMessageLite.addAll(values, this.groupIds_);
        }

        private void clearGroupIds() {
            this.groupIds_ = emptyProtobufList();
        }

        private void ensureGroupIdsIsMutable() {
            if (!((AbstractProtobufList) this.groupIds_).f) {
                this.groupIds_ = GeneratedMessageLite.mutableCopy(this.groupIds_);
            }
        }

        public List<EntitledKey> getEntitledKeysList() {
            return this.entitledKeys_;
        }

        public List<? extends EntitledKeyOrBuilder> getEntitledKeysOrBuilderList() {
            return this.entitledKeys_;
        }

        public int getEntitledKeysCount() {
            return this.entitledKeys_.size();
        }

        public EntitledKey getEntitledKeys(int index) {
            return (EntitledKey) this.entitledKeys_.get(index);
        }

        public EntitledKeyOrBuilder getEntitledKeysOrBuilder(int index) {
            return (EntitledKeyOrBuilder) this.entitledKeys_.get(index);
        }

        private void ensureEntitledKeysIsMutable() {
            if (!((AbstractProtobufList) this.entitledKeys_).f) {
                this.entitledKeys_ = GeneratedMessageLite.mutableCopy(this.entitledKeys_);
            }
        }

        private void setEntitledKeys(int index, EntitledKey value) {
            Objects.requireNonNull(value);
            ensureEntitledKeysIsMutable();
            this.entitledKeys_.set(index, value);
        }

        private void setEntitledKeys(int index, EntitledKey.Builder builderForValue) {
            ensureEntitledKeysIsMutable();
            // The builder is built at this point, so later changes to builderForValue do not reach
            // the stored element.
            this.entitledKeys_.set(index, builderForValue.build());
        }

        private void addEntitledKeys(EntitledKey value) {
            Objects.requireNonNull(value);
            ensureEntitledKeysIsMutable();
            this.entitledKeys_.add(value);
        }

        private void addEntitledKeys(int index, EntitledKey value) {
            Objects.requireNonNull(value);
            ensureEntitledKeysIsMutable();
            // index may equal the current size, which appends. A larger index makes the list throw
            // IndexOutOfBoundsException.
            this.entitledKeys_.add(index, value);
        }

        private void addEntitledKeys(EntitledKey.Builder builderForValue) {
            ensureEntitledKeysIsMutable();
            this.entitledKeys_.add(builderForValue.build());
        }

        private void addEntitledKeys(int index, EntitledKey.Builder builderForValue) {
            ensureEntitledKeysIsMutable();
            this.entitledKeys_.add(index, builderForValue.build());
        }

        private void addAllEntitledKeys(Iterable<? extends EntitledKey> values) {
            ensureEntitledKeysIsMutable();
            AbstractMessageLite.addAll(values, this.entitledKeys_);
        }

        private void clearEntitledKeys() {
            this.entitledKeys_ = emptyProtobufList();
        }

        private void removeEntitledKeys(int index) {
            ensureEntitledKeysIsMutable();
            // If the list fails the mutability check it is copied first, so only the copy loses
            // the element.
            this.entitledKeys_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Written in field-number order. Repeated fields write one entry per element and
            // nothing at all when empty.
            if ((this.bitField0_ & 64) == 64) {
                output.p(1, this.algorithm_);
            }
            for (int i = 0; i < this.keyIds_.size(); i++) {
                output.m(2, (ByteString) this.keyIds_.get(i));
            }
            if ((this.bitField0_ & 128) == 128) {
                // The string is encoded again on each write.
                output.writeString(3, getProvider());
            }
            if ((this.bitField0_ & 1) == 1) {
                output.m(4, this.contentId_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeString(5, getTrackType());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeString(6, getPolicy());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.t(7, this.cryptoPeriodIndex_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.m(8, this.groupedLicense_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.t(9, this.protectionScheme_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.t(10, this.cryptoPeriodSeconds_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.p(11, this.type_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.t(12, this.keySequence_);
            }
            for (int i2 = 0; i2 < this.groupIds_.size(); i2++) {
                output.m(13, (ByteString) this.groupIds_.get(i2));
            }
            for (int i3 = 0; i3 < this.entitledKeys_.size(); i3++) {
                // Each entitled key is written as a nested message under field 14.
                output.q(14, (MessageLite) this.entitledKeys_.get(i3));
            }
            this.unknownFields.f(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 64) == 64) {
                // negative enum values take ten bytes
                size = 0 + CodedOutputStream.g(1) + (this.algorithm_ >= 0 ? CodedOutputStream.i(this.algorithm_) : 10);
            }
            int dataSize = 0;
            for (int i = 0; i < this.keyIds_.size(); i++) {
                // computeBytesSizeNoTag counts the length prefix plus the bytes. The tag bytes are
                // added after the loop.
                dataSize += CodedOutputStream.computeBytesSizeNoTag((ByteString) this.keyIds_.get(i));
            }
            // Tag 18 fits in one byte, so each element adds one tag byte. Example: two 16-byte key
            // IDs give 2 × (1 + 16) = 34 data bytes plus 2 tag bytes, 36 in total.
            size = (size + dataSize) + (getKeyIdsList().size() * 1);
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeStringSize(3, getProvider());
            }
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.b(4, this.contentId_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeStringSize(5, getTrackType());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeStringSize(6, getPolicy());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.h(7, this.cryptoPeriodIndex_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.b(8, this.groupedLicense_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.h(9, this.protectionScheme_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.h(10, this.cryptoPeriodSeconds_);
            }
            if ((this.bitField0_ & 16) == 16) {
                // The same ten-byte rule applies to a negative type_.
                size += CodedOutputStream.g(11) + (this.type_ >= 0 ? CodedOutputStream.i(this.type_) : 10);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.h(12, this.keySequence_);
            }
            dataSize = 0;
            for (int i2 = 0; i2 < this.groupIds_.size(); i2++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag((ByteString) this.groupIds_.get(i2));
            }
            // Tag 106 is below 128, so each group ID also adds one tag byte, as key IDs do.
            size = (size + dataSize) + (getGroupIdsList().size() * 1);
            for (int i3 = 0; i3 < this.entitledKeys_.size(); i3++) {
                size += CodedOutputStream.e(14, (MessageLite) this.entitledKeys_.get(i3));
            }
            // Unknown fields kept from parsing also count towards the size.
            size += this.unknownFields.b();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static WidevinePsshData parseFrom(ByteString data) {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WidevinePsshData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WidevinePsshData parseFrom(byte[] data) {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WidevinePsshData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WidevinePsshData parseFrom(InputStream input) {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WidevinePsshData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WidevinePsshData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WidevinePsshData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WidevinePsshData parseFrom(CodedInputStream input) {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WidevinePsshData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WidevinePsshData prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return DEFAULT_INSTANCE;
                case 1: {
                    // merge the set fields of another instance into this one
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    WidevinePsshData other = (WidevinePsshData) arg1;
                    // Repeated fields have no has-bit. The visitor decides how the two lists are
                    // combined.
                    this.keyIds_ = visitor.visitList(this.keyIds_, other.keyIds_);
                    this.contentId_ = visitor.visitByteString(hasContentId(), this.contentId_, other.hasContentId(), other.contentId_);
                    this.cryptoPeriodIndex_ = visitor.visitInt(hasCryptoPeriodIndex(), this.cryptoPeriodIndex_, other.hasCryptoPeriodIndex(), other.cryptoPeriodIndex_);
                    this.protectionScheme_ = visitor.visitInt(hasProtectionScheme(), this.protectionScheme_, other.hasProtectionScheme(), other.protectionScheme_);
                    this.cryptoPeriodSeconds_ = visitor.visitInt(hasCryptoPeriodSeconds(), this.cryptoPeriodSeconds_, other.hasCryptoPeriodSeconds(), other.cryptoPeriodSeconds_);
                    this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                    this.keySequence_ = visitor.visitInt(hasKeySequence(), this.keySequence_, other.hasKeySequence(), other.keySequence_);
                    this.groupIds_ = visitor.visitList(this.groupIds_, other.groupIds_);
                    this.entitledKeys_ = visitor.visitList(this.entitledKeys_, other.entitledKeys_);
                    this.algorithm_ = visitor.visitInt(hasAlgorithm(), this.algorithm_, other.hasAlgorithm(), other.algorithm_);
                    this.provider_ = visitor.visitString(hasProvider(), this.provider_, other.hasProvider(), other.provider_);
                    this.trackType_ = visitor.visitString(hasTrackType(), this.trackType_, other.hasTrackType(), other.trackType_);
                    this.policy_ = visitor.visitString(hasPolicy(), this.policy_, other.hasPolicy(), other.policy_);
                    this.groupedLicense_ = visitor.visitByteString(hasGroupedLicense(), this.groupedLicense_, other.hasGroupedLicense(), other.groupedLicense_);
                    // Has-bits are combined once, here, so the order of the visit calls above does
                    // not affect them.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case 2: {
                    // read fields from the stream until the end tag
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // keeps the checked exception handlers below valid
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            int tag = input.o();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // A recognised number sets the field. Any other number goes to
                                    // mergeVarintField under field 1, so it is written out again
                                    // with the unknown fields while hasAlgorithm stays false.
                                    int rawValue = input.i();
                                    if (Algorithm.forNumber(rawValue) != null) {
                                        this.bitField0_ |= 64;
                                        this.algorithm_ = rawValue;
                                        break;
                                    }
                                    super.mergeVarintField(1, rawValue);
                                    break;
                                case 18:
                                    // The list is copied before the first add whenever the check
                                    // fails, as in ensureKeyIdsIsMutable. Each tag 18 appends one
                                    // element, so the list keeps the input order.
                                    if (!((AbstractProtobufList) this.keyIds_).f) {
                                        this.keyIds_ = GeneratedMessageLite.mutableCopy(this.keyIds_);
                                    }
                                    this.keyIds_.add(input.readBytes());
                                    break;
                                case 26:
                                    // Tags 26, 42 and 50 are fields 3, 5 and 6, length-delimited
                                    // and read as strings. If a singular field appears more than
                                    // once, the last value is kept.
                                    this.bitField0_ |= 128;
                                    this.provider_ = input.m();
                                    break;
                                case 34:
                                    this.bitField0_ |= 1;
                                    this.contentId_ = input.readBytes();
                                    break;
                                case 42:
                                    this.bitField0_ |= 256;
                                    this.trackType_ = input.m();
                                    break;
                                case 50:
                                    this.bitField0_ |= 512;
                                    this.policy_ = input.m();
                                    break;
                                case 56:
                                    this.bitField0_ |= 2;
                                    // Tags 56, 72, 80 and 96 are fields 7, 9, 10 and 12 as
                                    // varints.
                                    this.cryptoPeriodIndex_ = input.i();
                                    break;
                                case 66:
                                    this.bitField0_ |= 1024;
                                    this.groupedLicense_ = input.readBytes();
                                    break;
                                case 72:
                                    this.bitField0_ |= 4;
                                    this.protectionScheme_ = input.i();
                                    break;
                                case 80:
                                    this.bitField0_ |= 8;
                                    this.cryptoPeriodSeconds_ = input.i();
                                    break;
                                case 88:
                                    // Same handling as field 1, for Type under field 11.
                                    rawValue = input.i();
                                    if (Type.forNumber(rawValue) != null) {
                                        this.bitField0_ |= 16;
                                        this.type_ = rawValue;
                                        break;
                                    }
                                    super.mergeVarintField(11, rawValue);
                                    break;
                                case 96:
                                    this.bitField0_ |= 32;
                                    this.keySequence_ = input.i();
                                    break;
                                case 106:
                                    if (!((AbstractProtobufList) this.groupIds_).f) {
                                        this.groupIds_ = GeneratedMessageLite.mutableCopy(this.groupIds_);
                                    }
                                    this.groupIds_.add(input.readBytes());
                                    break;
                                case 114:
                                    if (!((AbstractProtobufList) this.entitledKeys_).f) {
                                        this.entitledKeys_ = GeneratedMessageLite.mutableCopy(this.entitledKeys_);
                                    }
                                    // Each tag 114 adds one entitled key, parsed with
                                    // EntitledKey's parser and the same registry.
                                    this.entitledKeys_.add(input.readMessage(EntitledKey.parser(), extensionRegistry));
                                    break;
                                default:
                                    // A false return ends the loop, just as tag 0 does. Other
                                    // unknown fields are kept.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    break;
                }
                // After this case the three lists fail the mutability check, so any later change
                // to them goes to a copy.
                case 3:
                    // freeze the repeated fields
                    ((AbstractProtobufList) this.keyIds_).f = false;
                    ((AbstractProtobufList) this.groupIds_).f = false;
                    ((AbstractProtobufList) this.entitledKeys_).f = false;
                    return null;
                case 4:
                    return new WidevinePsshData();
                case 5:
                    return new Builder();
                case 6:
                    break;
                case 7:
                    if (PARSER == null) {
                        synchronized (WidevinePsshData.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Cases 2 and 6 end here, so both return the default instance, not this.
            return DEFAULT_INSTANCE;
        }

        public static WidevinePsshData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WidevinePsshData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by WidevinePsshData and its Builder.
     */
    public interface WidevinePsshDataOrBuilder extends MessageLiteOrBuilder {
        @Deprecated
        WidevinePsshData.Algorithm getAlgorithm();

        ByteString getContentId();

        int getCryptoPeriodIndex();

        int getCryptoPeriodSeconds();

        @Override
        MessageLite getDefaultInstanceForType();

        WidevinePsshData.EntitledKey getEntitledKeys(int index);

        int getEntitledKeysCount();

        List<WidevinePsshData.EntitledKey> getEntitledKeysList();

        ByteString getGroupIds(int index);

        int getGroupIdsCount();

        List<ByteString> getGroupIdsList();

        @Deprecated
        ByteString getGroupedLicense();

        ByteString getKeyIds(int index);

        int getKeyIdsCount();

        List<ByteString> getKeyIdsList();

        int getKeySequence();

        @Deprecated
        String getPolicy();

        @Deprecated
        ByteString getPolicyBytes();

        int getProtectionScheme();

        @Deprecated
        String getProvider();

        @Deprecated
        ByteString getProviderBytes();

        @Deprecated
        String getTrackType();

        @Deprecated
        ByteString getTrackTypeBytes();

        WidevinePsshData.Type getType();

        @Deprecated
        boolean hasAlgorithm();

        boolean hasContentId();

        boolean hasCryptoPeriodIndex();

        boolean hasCryptoPeriodSeconds();

        @Deprecated
        boolean hasGroupedLicense();

        boolean hasKeySequence();

        @Deprecated
        boolean hasPolicy();

        boolean hasProtectionScheme();

        @Deprecated
        boolean hasProvider();

        @Deprecated
        boolean hasTrackType();

        boolean hasType();

        boolean isInitialized();
    }
}
