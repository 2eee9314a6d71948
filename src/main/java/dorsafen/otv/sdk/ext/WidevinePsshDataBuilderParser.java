package dorsafen.otv.sdk.ext;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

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

            /**
             * Accepts exactly the numbers that forNumber maps to a constant.
             */
            public static Internal.EnumVerifier internalGetVerifier() {
                return number -> forNumber(number) != null;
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
                    return this.instance.hasEntitlementKeyId();
                }

                public ByteString getEntitlementKeyId() {
                    return this.instance.getEntitlementKeyId();
                }

                public Builder setEntitlementKeyId(ByteString value) {
                    copyOnWrite();
                    this.instance.setEntitlementKeyId(value);
                    return this;
                }

                public Builder clearEntitlementKeyId() {
                    copyOnWrite();
                    this.instance.clearEntitlementKeyId();
                    return this;
                }

                public boolean hasKeyId() {
                    return this.instance.hasKeyId();
                }

                public ByteString getKeyId() {
                    return this.instance.getKeyId();
                }

                public Builder setKeyId(ByteString value) {
                    copyOnWrite();
                    this.instance.setKeyId(value);
                    return this;
                }

                public Builder clearKeyId() {
                    copyOnWrite();
                    this.instance.clearKeyId();
                    return this;
                }

                public boolean hasKey() {
                    return this.instance.hasKey();
                }

                public ByteString getKey() {
                    return this.instance.getKey();
                }

                public Builder setKey(ByteString value) {
                    copyOnWrite();
                    this.instance.setKey(value);
                    return this;
                }

                public Builder clearKey() {
                    copyOnWrite();
                    this.instance.clearKey();
                    return this;
                }

                public boolean hasIv() {
                    return this.instance.hasIv();
                }

                public ByteString getIv() {
                    return this.instance.getIv();
                }

                public Builder setIv(ByteString value) {
                    copyOnWrite();
                    this.instance.setIv(value);
                    return this;
                }

                public Builder clearIv() {
                    copyOnWrite();
                    this.instance.clearIv();
                    return this;
                }

                public boolean hasEntitlementKeySizeBytes() {
                    return this.instance.hasEntitlementKeySizeBytes();
                }

                public int getEntitlementKeySizeBytes() {
                    return this.instance.getEntitlementKeySizeBytes();
                }

                public Builder setEntitlementKeySizeBytes(int value) {
                    copyOnWrite();
                    this.instance.setEntitlementKeySizeBytes(value);
                    return this;
                }

                public Builder clearEntitlementKeySizeBytes() {
                    copyOnWrite();
                    this.instance.clearEntitlementKeySizeBytes();
                    return this;
                }
            }

            static {
                // Freezing the default instance keeps the template that all builders share from
                // being altered through it.
                GeneratedMessageLite.registerDefaultInstance(EntitledKey.class, DEFAULT_INSTANCE);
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
                    output.writeBytes(1, this.entitlementKeyId_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeBytes(2, this.keyId_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    output.writeBytes(3, this.key_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    output.writeBytes(4, this.iv_);
                }
                if ((this.bitField0_ & 16) == 16) {
                    output.writeUInt32(5, this.entitlementKeySizeBytes_);
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeBytesSize(1, this.entitlementKeyId_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.keyId_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.key_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.iv_);
                }
                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeUInt32Size(5, this.entitlementKeySizeBytes_);
                }
                size += this.unknownFields.getSerializedSize();
                return size;
            }

            public static EntitledKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static EntitledKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static EntitledKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static EntitledKey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static EntitledKey parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static EntitledKey parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static EntitledKey parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static EntitledKey parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static EntitledKey parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static EntitledKey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // toBuilder on the default instance gives a builder with no fields set.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(EntitledKey prototype) {
                // Merges the prototype's set fields into an empty builder, so the builder starts
                // as a copy of the prototype.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                // The layout given for BUILD_MESSAGE_INFO lets the runtime parse, merge and compare
                // instances: one has-bit word, then the fields in number order, each as the field number,
                // the field type with the has-bit flag 0x1000, and for singular fields the has-bit index.
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new EntitledKey();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {"bitField0_", "entitlementKeyId_", "keyId_", "key_", "iv_", "entitlementKeySizeBytes_"};
                        String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u100a\u0003\u0005\u100b\u0004";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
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
                    case GET_MEMOIZED_IS_INITIALIZED:
                        // No field is required, so every instance is initialized.
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static EntitledKey getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<EntitledKey> parser() {
                // Returns the parser that dynamicMethod creates on first use.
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
                return this.instance.hasAlgorithm();
            }

            @Deprecated
            public Algorithm getAlgorithm() {
                return this.instance.getAlgorithm();
            }

            @Deprecated
            public Builder setAlgorithm(Algorithm value) {
                copyOnWrite();
                this.instance.setAlgorithm(value);
                return this;
            }

            @Deprecated
            public Builder clearAlgorithm() {
                copyOnWrite();
                this.instance.clearAlgorithm();
                return this;
            }

            public List<ByteString> getKeyIdsList() {
                // Wrapped as unmodifiable so callers cannot change the list without going through
                // copyOnWrite.
                return Collections.unmodifiableList(this.instance.getKeyIdsList());
            }

            public int getKeyIdsCount() {
                return this.instance.getKeyIdsCount();
            }

            public ByteString getKeyIds(int index) {
                return this.instance.getKeyIds(index);
            }

            public Builder setKeyIds(int index, ByteString value) {
                copyOnWrite();
                this.instance.setKeyIds(index, value);
                return this;
            }

            public Builder addKeyIds(ByteString value) {
                copyOnWrite();
                this.instance.addKeyIds(value);
                return this;
            }

            public Builder addAllKeyIds(Iterable<? extends ByteString> values) {
                copyOnWrite();
                this.instance.addAllKeyIds(values);
                return this;
            }

            public Builder clearKeyIds() {
                copyOnWrite();
                this.instance.clearKeyIds();
                return this;
            }

            @Deprecated
            public boolean hasProvider() {
                return this.instance.hasProvider();
            }

            @Deprecated
            public String getProvider() {
                return this.instance.getProvider();
            }

            @Deprecated
            public ByteString getProviderBytes() {
                return this.instance.getProviderBytes();
            }

            @Deprecated
            public Builder setProvider(String value) {
                copyOnWrite();
                this.instance.setProvider(value);
                return this;
            }

            @Deprecated
            public Builder clearProvider() {
                copyOnWrite();
                this.instance.clearProvider();
                return this;
            }

            @Deprecated
            public Builder setProviderBytes(ByteString value) {
                copyOnWrite();
                this.instance.setProviderBytes(value);
                return this;
            }

            public boolean hasContentId() {
                return this.instance.hasContentId();
            }

            public ByteString getContentId() {
                return this.instance.getContentId();
            }

            public Builder setContentId(ByteString value) {
                copyOnWrite();
                this.instance.setContentId(value);
                return this;
            }

            public Builder clearContentId() {
                copyOnWrite();
                this.instance.clearContentId();
                return this;
            }

            @Deprecated
            public boolean hasTrackType() {
                return this.instance.hasTrackType();
            }

            @Deprecated
            public String getTrackType() {
                return this.instance.getTrackType();
            }

            @Deprecated
            public ByteString getTrackTypeBytes() {
                return this.instance.getTrackTypeBytes();
            }

            @Deprecated
            public Builder setTrackType(String value) {
                copyOnWrite();
                this.instance.setTrackType(value);
                return this;
            }

            @Deprecated
            public Builder clearTrackType() {
                copyOnWrite();
                this.instance.clearTrackType();
                return this;
            }

            @Deprecated
            public Builder setTrackTypeBytes(ByteString value) {
                copyOnWrite();
                this.instance.setTrackTypeBytes(value);
                return this;
            }

            @Deprecated
            public boolean hasPolicy() {
                return this.instance.hasPolicy();
            }

            @Deprecated
            public String getPolicy() {
                return this.instance.getPolicy();
            }

            @Deprecated
            public ByteString getPolicyBytes() {
                return this.instance.getPolicyBytes();
            }

            @Deprecated
            public Builder setPolicy(String value) {
                copyOnWrite();
                this.instance.setPolicy(value);
                return this;
            }

            @Deprecated
            public Builder clearPolicy() {
                copyOnWrite();
                this.instance.clearPolicy();
                return this;
            }

            @Deprecated
            public Builder setPolicyBytes(ByteString value) {
                copyOnWrite();
                this.instance.setPolicyBytes(value);
                return this;
            }

            public boolean hasCryptoPeriodIndex() {
                return this.instance.hasCryptoPeriodIndex();
            }

            public int getCryptoPeriodIndex() {
                return this.instance.getCryptoPeriodIndex();
            }

            public Builder setCryptoPeriodIndex(int value) {
                copyOnWrite();
                this.instance.setCryptoPeriodIndex(value);
                return this;
            }

            public Builder clearCryptoPeriodIndex() {
                copyOnWrite();
                this.instance.clearCryptoPeriodIndex();
                return this;
            }

            @Deprecated
            public boolean hasGroupedLicense() {
                return this.instance.hasGroupedLicense();
            }

            @Deprecated
            public ByteString getGroupedLicense() {
                return this.instance.getGroupedLicense();
            }

            @Deprecated
            public Builder setGroupedLicense(ByteString value) {
                copyOnWrite();
                this.instance.setGroupedLicense(value);
                return this;
            }

            @Deprecated
            public Builder clearGroupedLicense() {
                copyOnWrite();
                this.instance.clearGroupedLicense();
                return this;
            }

            public boolean hasProtectionScheme() {
                return this.instance.hasProtectionScheme();
            }

            public int getProtectionScheme() {
                return this.instance.getProtectionScheme();
            }

            public Builder setProtectionScheme(int value) {
                copyOnWrite();
                this.instance.setProtectionScheme(value);
                return this;
            }

            public Builder clearProtectionScheme() {
                copyOnWrite();
                this.instance.clearProtectionScheme();
                return this;
            }

            public boolean hasCryptoPeriodSeconds() {
                return this.instance.hasCryptoPeriodSeconds();
            }

            public int getCryptoPeriodSeconds() {
                return this.instance.getCryptoPeriodSeconds();
            }

            public Builder setCryptoPeriodSeconds(int value) {
                copyOnWrite();
                this.instance.setCryptoPeriodSeconds(value);
                return this;
            }

            public Builder clearCryptoPeriodSeconds() {
                copyOnWrite();
                this.instance.clearCryptoPeriodSeconds();
                return this;
            }

            public boolean hasType() {
                return this.instance.hasType();
            }

            public Type getType() {
                return this.instance.getType();
            }

            public Builder setType(Type value) {
                copyOnWrite();
                this.instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            public boolean hasKeySequence() {
                return this.instance.hasKeySequence();
            }

            public int getKeySequence() {
                return this.instance.getKeySequence();
            }

            public Builder setKeySequence(int value) {
                copyOnWrite();
                this.instance.setKeySequence(value);
                return this;
            }

            public Builder clearKeySequence() {
                copyOnWrite();
                this.instance.clearKeySequence();
                return this;
            }

            public List<ByteString> getGroupIdsList() {
                return Collections.unmodifiableList(this.instance.getGroupIdsList());
            }

            public int getGroupIdsCount() {
                return this.instance.getGroupIdsCount();
            }

            public ByteString getGroupIds(int index) {
                return this.instance.getGroupIds(index);
            }

            public Builder setGroupIds(int index, ByteString value) {
                copyOnWrite();
                this.instance.setGroupIds(index, value);
                return this;
            }

            public Builder addGroupIds(ByteString value) {
                copyOnWrite();
                this.instance.addGroupIds(value);
                return this;
            }

            public Builder addAllGroupIds(Iterable<? extends ByteString> values) {
                copyOnWrite();
                this.instance.addAllGroupIds(values);
                return this;
            }

            public Builder clearGroupIds() {
                copyOnWrite();
                this.instance.clearGroupIds();
                return this;
            }

            public List<EntitledKey> getEntitledKeysList() {
                return Collections.unmodifiableList(this.instance.getEntitledKeysList());
            }

            public int getEntitledKeysCount() {
                return this.instance.getEntitledKeysCount();
            }

            public EntitledKey getEntitledKeys(int index) {
                return this.instance.getEntitledKeys(index);
            }

            public Builder setEntitledKeys(int index, EntitledKey value) {
                copyOnWrite();
                this.instance.setEntitledKeys(index, value);
                return this;
            }

            public Builder setEntitledKeys(int index, EntitledKey.Builder builderForValue) {
                copyOnWrite();
                this.instance.setEntitledKeys(index, builderForValue);
                return this;
            }

            public Builder addEntitledKeys(EntitledKey value) {
                copyOnWrite();
                this.instance.addEntitledKeys(value);
                return this;
            }

            public Builder addEntitledKeys(int index, EntitledKey value) {
                copyOnWrite();
                this.instance.addEntitledKeys(index, value);
                return this;
            }

            public Builder addEntitledKeys(EntitledKey.Builder builderForValue) {
                copyOnWrite();
                this.instance.addEntitledKeys(builderForValue);
                return this;
            }

            public Builder addEntitledKeys(int index, EntitledKey.Builder builderForValue) {
                copyOnWrite();
                this.instance.addEntitledKeys(index, builderForValue);
                return this;
            }

            public Builder addAllEntitledKeys(Iterable<? extends EntitledKey> values) {
                copyOnWrite();
                this.instance.addAllEntitledKeys(values);
                return this;
            }

            public Builder clearEntitledKeys() {
                copyOnWrite();
                this.instance.clearEntitledKeys();
                return this;
            }

            public Builder removeEntitledKeys(int index) {
                copyOnWrite();
                this.instance.removeEntitledKeys(index);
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

            /**
             * Accepts exactly the numbers that forNumber maps to a constant.
             */
            public static Internal.EnumVerifier internalGetVerifier() {
                return number -> forNumber(number) != null;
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
            GeneratedMessageLite.registerDefaultInstance(WidevinePsshData.class, DEFAULT_INSTANCE);
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Instances come only from newBuilder, the parsers and dynamicMethod.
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
            return this.keyIds_.get(index);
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
            if (!this.keyIds_.isModifiable()) {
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
            return this.groupIds_.get(index);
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
            if (!this.groupIds_.isModifiable()) {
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
            return this.entitledKeys_.get(index);
        }

        public EntitledKeyOrBuilder getEntitledKeysOrBuilder(int index) {
            return (EntitledKeyOrBuilder) this.entitledKeys_.get(index);
        }

        private void ensureEntitledKeysIsMutable() {
            if (!this.entitledKeys_.isModifiable()) {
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
                output.writeEnum(1, this.algorithm_);
            }
            for (int i = 0; i < this.keyIds_.size(); i++) {
                output.writeBytes(2, this.keyIds_.get(i));
            }
            if ((this.bitField0_ & 128) == 128) {
                // The string is encoded again on each write.
                output.writeString(3, getProvider());
            }
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(4, this.contentId_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeString(5, getTrackType());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeString(6, getPolicy());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(7, this.cryptoPeriodIndex_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeBytes(8, this.groupedLicense_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(9, this.protectionScheme_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(10, this.cryptoPeriodSeconds_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeEnum(11, this.type_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeUInt32(12, this.keySequence_);
            }
            for (int i2 = 0; i2 < this.groupIds_.size(); i2++) {
                output.writeBytes(13, this.groupIds_.get(i2));
            }
            for (int i3 = 0; i3 < this.entitledKeys_.size(); i3++) {
                // Each entitled key is written as a nested message under field 14.
                output.writeMessage(14, (MessageLite) this.entitledKeys_.get(i3));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if ((this.bitField0_ & 64) == 64) {
                // negative enum values take ten bytes
                size = 0 + CodedOutputStream.computeTagSize(1) + (this.algorithm_ >= 0 ? CodedOutputStream.computeUInt32SizeNoTag(this.algorithm_) : 10);
            }
            int dataSize = 0;
            for (int i = 0; i < this.keyIds_.size(); i++) {
                // computeBytesSizeNoTag counts the length prefix plus the bytes. The tag bytes are
                // added after the loop.
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.keyIds_.get(i));
            }
            // Tag 18 fits in one byte, so each element adds one tag byte. Example: two 16-byte key
            // IDs give 2 × (1 + 16) = 34 data bytes plus 2 tag bytes, 36 in total.
            size = (size + dataSize) + (getKeyIdsList().size() * 1);
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeStringSize(3, getProvider());
            }
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(4, this.contentId_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeStringSize(5, getTrackType());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeStringSize(6, getPolicy());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(7, this.cryptoPeriodIndex_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeBytesSize(8, this.groupedLicense_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(9, this.protectionScheme_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeUInt32Size(10, this.cryptoPeriodSeconds_);
            }
            if ((this.bitField0_ & 16) == 16) {
                // The same ten-byte rule applies to a negative type_.
                size += CodedOutputStream.computeTagSize(11) + (this.type_ >= 0 ? CodedOutputStream.computeUInt32SizeNoTag(this.type_) : 10);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeUInt32Size(12, this.keySequence_);
            }
            dataSize = 0;
            for (int i2 = 0; i2 < this.groupIds_.size(); i2++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.groupIds_.get(i2));
            }
            // Tag 106 is below 128, so each group ID also adds one tag byte, as key IDs do.
            size = (size + dataSize) + (getGroupIdsList().size() * 1);
            for (int i3 = 0; i3 < this.entitledKeys_.size(); i3++) {
                size += CodedOutputStream.computeMessageSize(14, (MessageLite) this.entitledKeys_.get(i3));
            }
            // Unknown fields kept from parsing also count towards the size.
            size += this.unknownFields.getSerializedSize();
            return size;
        }

        public static WidevinePsshData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WidevinePsshData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WidevinePsshData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WidevinePsshData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WidevinePsshData parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WidevinePsshData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WidevinePsshData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WidevinePsshData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WidevinePsshData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WidevinePsshData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WidevinePsshData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // The layout given for BUILD_MESSAGE_INFO lets the runtime parse, merge and compare
            // instances: one has-bit word, then the fields in number order, each as the field number,
            // the field type with the has-bit flag 0x1000, and for singular fields the has-bit index.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WidevinePsshData();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "algorithm_", Algorithm.internalGetVerifier(), "keyIds_", "provider_", "contentId_",
                    "trackType_", "policy_", "cryptoPeriodIndex_", "groupedLicense_", "protectionScheme_",
                    "cryptoPeriodSeconds_", "type_", Type.internalGetVerifier(), "keySequence_", "groupIds_",
                    "entitledKeys_", EntitledKey.class};
                    String info = "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0003\u0000\u0001\u100c\u0006\u0002\u001c\u0003\u1008\u0007\u0004\u100a\u0000\u0005\u1008\u0008\u0006\u1008\u0009\u0007\u100b\u0001\u0008\u100a\n\u0009\u100b\u0002\n\u100b\u0003\u000b\u100c\u0004\u000c\u100b\u0005\r\u001c\u000e\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (WidevinePsshData.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // No field is required, so every instance is initialized.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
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
