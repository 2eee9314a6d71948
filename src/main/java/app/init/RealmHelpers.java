/*
 * Gathers one-line helpers used across the app: builders and appenders that assemble the text of
 * Realm proxy toString output, string joins, a URI path step, lookups and exceptions over Realm
 * proxy state, a one-shot Rx subscription, logging and two small formulas. Most methods only
 * forward to one core method of their group, so a change to a core method changes every alias that
 * calls it. No method keeps state; TAG is the only shared field. The JSON and primary-key helpers
 * return their exception rather than throw it, so the caller must throw it.
 */
package app.init;

import android.net.Uri;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog.list.item.TvCategory;
import app.tvguide.data.TvGuidePageCache;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.realm.ProxyState;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Small shared helpers for string building, URI building, the exceptions and lookups of the Realm
 * proxies, and a few one-line steps that many classes repeat. Several names do the same work; each
 * is kept because callers use it.
 */
public final class RealmHelpers {

    /**
     * Log tag for logError and, through it, logException; logConcat takes its tag from the caller
     * instead.
     */
    private static final String TAG = "RealmHelpers";

    /**
     * Private so that the class is used only through its static methods.
     */
    private RealmHelpers() {
    }

    // ---------------------------------------------------------------------------------------------
    // StringBuilder creation

    /**
     * New builder holding the text of the given value.
     */
    public static StringBuilder A(Object first) {
        // String.valueOf turns a null argument into the text "null" rather than failing, so
        // A(null) starts the builder with "null".
        return new StringBuilder(String.valueOf(first));
    }

    /**
     * New builder holding the three values in order.
     */
    public static StringBuilder F(Object first, Object second, Object third) {
        // append(Object) writes "null" for a null value, so F(1, null, "x") builds "1nullx"; the
        // values appear in argument order.
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * This alias and the next three all forward to A, so they share its null handling.
     */
    public static StringBuilder createBuilder(Object first) {
        return A(first);
    }

    public static StringBuilder newBuilder(Object first) {
        return A(first);
    }

    public static StringBuilder newStringBuilder(Object first) {
        return A(first);
    }

    public static StringBuilder startBuilder(Object first) {
        return A(first);
    }

    /**
     * New builder holding both values, as the proxies' toString starts with "Name = proxy[" and
     * the first field label.
     */
    public static StringBuilder createBuilder(Object first, Object second) {
        // Null values become "null"; the builder is new on each call, so the caller owns it and
        // can keep appending.
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The ten two-argument aliases from here through builderWithSeparator all forward to
     * createBuilder(first, second) and differ only in name.
     */
    public static StringBuilder newBuilder(Object first, Object second) {
        return createBuilder(first, second);
    }

    public static StringBuilder newStringBuilder(Object first, Object second) {
        return createBuilder(first, second);
    }

    public static StringBuilder startBuilder(Object first, Object second) {
        return createBuilder(first, second);
    }

    public static StringBuilder builderOf(Object first, Object second) {
        return createBuilder(first, second);
    }

    public static StringBuilder createStringBuilder(Object first, Object second) {
        return createBuilder(first, second);
    }

    public static StringBuilder createToStringBuilder(Object first, Object second) {
        return createBuilder(first, second);
    }

    public static StringBuilder startObjectString(Object first, Object second) {
        return createBuilder(first, second);
    }

    public static StringBuilder startToString(Object first, Object second) {
        return createBuilder(first, second);
    }

    public static StringBuilder appendBuilder(Object first, Object second) {
        return createBuilder(first, second);
    }

    /**
     * The separator is appended exactly like any second value; nothing checks what it holds.
     */
    public static StringBuilder builderWithSeparator(Object first, Object separator) {
        return createBuilder(first, separator);
    }

    // ---------------------------------------------------------------------------------------------
    // Appending to a builder

    /**
     * Appends a field value and the three separators that follow it ("}", ",", "{next:").
     */
    public static StringBuilder appendField(StringBuilder builder, Object value, String close, String comma, String next) {
        // Appends to and returns the same builder that was passed in, so calls chain. Value 5 with
        // "}", "," and "{next:" adds "5},{next:". A null builder throws NullPointerException.
        return builder.append(value).append(close).append(comma).append(next);
    }

    /**
     * This alias and the four after it, through appendToStringField, forward unchanged to the
     * five-argument appendField.
     */
    public static StringBuilder append(StringBuilder builder, Object value, String close, String comma, String next) {
        return appendField(builder, value, close, comma, next);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object value, String close, String comma, String next) {
        return appendField(builder, value, close, comma, next);
    }

    public static StringBuilder appendParts(StringBuilder builder, Object value, String close, String comma, String next) {
        return appendField(builder, value, close, comma, next);
    }

    public static StringBuilder appendStrings(StringBuilder builder, Object value, String close, String comma, String next) {
        return appendField(builder, value, close, comma, next);
    }

    public static StringBuilder appendToStringField(StringBuilder builder, Object value, String close, String comma, String next) {
        return appendField(builder, value, close, comma, next);
    }

    /**
     * Appends a value, its closing quote and the label of the next field.
     */
    public static StringBuilder appendField(StringBuilder builder, Object value, char quote, String next) {
        // append(char) writes the quote as a character, not as its number, so value abc with quote
        // '"' and next ",id:" adds abc",id:.
        return builder.append(value).append(quote).append(next);
    }

    /**
     * appendValue and appendQuoted only forward to the four-argument appendField.
     */
    public static StringBuilder appendValue(StringBuilder builder, Object value, char quote, String next) {
        return appendField(builder, value, quote, next);
    }

    public static StringBuilder appendQuoted(StringBuilder builder, Object value, char quote, String next) {
        return appendField(builder, value, quote, next);
    }

    // ---------------------------------------------------------------------------------------------
    // Finishing a builder

    /**
     * Appends the last field value and the closing marks, and returns the text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String close, String end) {
        // Ends the chain by returning a String, unlike the appenders; the builder keeps its
        // content, so it can still be appended to afterwards.
        return builder.append(value).append(close).append(end).toString();
    }

    /**
     * The four aliases through finishToString forward to the four-argument appendAndBuild.
     */
    public static String appendAllToString(StringBuilder builder, Object value, String close, String end) {
        return appendAndBuild(builder, value, close, end);
    }

    public static String appendPartsToString(StringBuilder builder, Object value, String close, String end) {
        return appendAndBuild(builder, value, close, end);
    }

    public static String finishString(StringBuilder builder, Object value, String close, String end) {
        return appendAndBuild(builder, value, close, end);
    }

    public static String finishToString(StringBuilder builder, Object value, String close, String end) {
        return appendAndBuild(builder, value, close, end);
    }

    /**
     * Appends a value and a closing quote and brace, and returns the text.
     */
    public static String appendAndFinish(StringBuilder builder, Object value, char quote, char end) {
        // Both closing marks are chars, so value 7 with quote '"' and end '}' makes the text end
        // in 7"}.
        return builder.append(value).append(quote).append(end).toString();
    }

    /**
     * Appends two values and returns the text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, Object end) {
        // end is an Object here, so a number or a null is appended as its text.
        return builder.append(value).append(end).toString();
    }

    /**
     * appendAndGet and closeToString forward to the three-argument appendAndBuild.
     */
    public static String appendAndGet(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    public static String closeToString(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    /**
     * Appends a value and a closing character and returns the text.
     */
    public static String buildString(StringBuilder builder, Object value, char end) {
        // Value 3 with end ']' adds 3] before the text is returned.
        return builder.append(value).append(end).toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, char end) {
        // append(boolean) writes true or false, so value false with end '}' adds false}.
        return builder.append(value).append(end).toString();
    }

    // ---------------------------------------------------------------------------------------------
    // Plain concatenation

    public static String concat(Object first, Object second) {
        // String.valueOf keeps a null first from throwing, and the concatenation writes a null
        // second as "null", so concat(null, null) gives "nullnull".
        return String.valueOf(first) + second;
    }

    /**
     * buildKey and appendSeparator forward to the two-argument concat.
     */
    public static String buildKey(Object first, Object second) {
        return concat(first, second);
    }

    public static String appendSeparator(Object first, Object separator) {
        return concat(first, separator);
    }

    /**
     * Joins three parts, as a path, "#" and a fragment.
     */
    public static String concat(Object first, Object second, Object third) {
        // "/a", "#" and "top" give "/a#top"; no part is encoded, and nothing checks for a "#" that
        // is already there.
        return String.valueOf(first) + second + third;
    }

    /**
     * p and the six names after it, through joinWithSeparator, forward to the three-argument
     * concat.
     */
    public static String p(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinParts(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinPath(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinPathFragment(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinWithFragment(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinWithSeparator(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    // ---------------------------------------------------------------------------------------------
    // URI building

    /**
     * Sets the encoded path on the builder and tells whether the source URI has no encoded
     * query; callers copy the query over when this returns false.
     */
    public static boolean applyPath(Uri.Builder builder, String encodedPath, Uri source) {
        // Replaces any path already on the builder; the string is taken as already encoded, so it
        // is not escaped again.
        builder.encodedPath(encodedPath);
        // TextUtils.isEmpty is true for both a null and an empty query, so a source without "?"
        // and one ending in "?" both return true. A null source throws NullPointerException, but
        // only after the path has been set.
        return TextUtils.isEmpty(source.getEncodedQuery());
    }

    /**
     * Y and the five names after it forward to applyPath, so whatever the name, each one sets the
     * path instead of adding to it.
     */
    public static boolean Y(Uri.Builder builder, String encodedPath, Uri source) {
        return applyPath(builder, encodedPath, source);
    }

    public static boolean applyEncodedPath(Uri.Builder builder, String encodedPath, Uri source) {
        return applyPath(builder, encodedPath, source);
    }

    public static boolean applyPathAndQuery(Uri.Builder builder, String encodedPath, Uri source) {
        return applyPath(builder, encodedPath, source);
    }

    public static boolean appendPath(Uri.Builder builder, String encodedPath, Uri source) {
        return applyPath(builder, encodedPath, source);
    }

    public static boolean appendEncodedPath(Uri.Builder builder, String encodedPath, Uri source) {
        return applyPath(builder, encodedPath, source);
    }

    public static boolean appendPathSegment(Uri.Builder builder, String encodedPath, Uri source) {
        return applyPath(builder, encodedPath, source);
    }

    // ---------------------------------------------------------------------------------------------
    // Realm proxies

    /**
     * Path of the Realm file the proxy's object lives in.
     */
    public static String getRealmPath(RealmObjectProxy proxy) {
        // Goes from the proxy state to its Realm and asks that Realm for its file path; realmPath
        // and getPath forward here.
        return proxy.realmGet$proxyState().getRealm$realm().getPath();
    }

    public static String realmPath(RealmObjectProxy proxy) {
        return getRealmPath(proxy);
    }

    public static String getPath(RealmObjectProxy proxy) {
        return getRealmPath(proxy);
    }

    /**
     * Object key of the proxy's row.
     */
    public static long getObjectKey(RealmObjectProxy proxy) {
        // The key comes from the row that the proxy state points at; objectKey forwards here.
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
    }

    public static long objectKey(RealmObjectProxy proxy) {
        return getObjectKey(proxy);
    }

    /**
     * Name of the table that holds the row of the proxy state.
     */
    public static String getTableName(ProxyState<?> proxyState) {
        // Goes from the row to its table. tableName and the five names after it, through getTag,
        // all return this same table name.
        return proxyState.getRow$realm().getTable().getName();
    }

    public static String tableName(ProxyState<?> proxyState) {
        return getTableName(proxyState);
    }

    /**
     * Returns the table name, not the value of any key.
     */
    public static String getPrimaryKey(ProxyState<?> proxyState) {
        return getTableName(proxyState);
    }

    public static String getProxyStateKey(ProxyState<?> proxyState) {
        return getTableName(proxyState);
    }

    public static String getStateToken(ProxyState<?> proxyState) {
        return getTableName(proxyState);
    }

    public static String getProxyIdentifier(ProxyState<?> proxyState) {
        return getTableName(proxyState);
    }

    public static String getTag(ProxyState<?> proxyState) {
        return getTableName(proxyState);
    }

    /**
     * Checks that the proxy's Realm is still open and returns the exception for a change of the
     * primary key after the object was created.
     */
    public static RealmException primaryKeyException(ProxyState<?> proxyState, String message) {
        // The validity check runs first, so on a Realm that fails it the check's exception
        // propagates and no RealmException is built.
        proxyState.getRealm$realm().checkIfValid();
        // The exception is returned, not thrown, so the caller has to throw it to stop.
        return new RealmException(message);
    }

    /**
     * The ten aliases through stateException all forward to primaryKeyException, the validity
     * check included.
     */
    public static RealmException primaryKeyChangeException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    public static RealmException createPrimaryKeyException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    public static RealmException createImmutablePrimaryKeyException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    public static RealmException createException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    public static RealmException createProxyException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    public static RealmException createProxyStateException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    public static RealmException createStateException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    public static RealmException newProxyStateException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    public static RealmException proxyException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    public static RealmException stateException(ProxyState<?> proxyState, String message) {
        return primaryKeyException(proxyState, message);
    }

    /**
     * Skips the JSON null that was found for a non-nullable field and returns the exception that
     * reports it.
     */
    public static IllegalArgumentException nonNullableFieldException(JsonReader reader, String message) throws IOException {
        // Skipping first moves the reader past the null to the next token, so a caller that
        // catches the exception can keep reading. An IOException from skipValue escapes before any
        // exception is built.
        reader.skipValue();
        return new IllegalArgumentException(message);
    }

    /**
     * All twelve aliases through readerException forward to nonNullableFieldException, so each one
     * also skips one value.
     */
    public static IllegalArgumentException nonNullFieldException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException nullValueException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException createJsonException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException createJsonStreamException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException createNullFieldException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException createParseException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException createReaderException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException invalidJson(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException jsonException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException newJsonReaderException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException newReaderException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    public static IllegalArgumentException readerException(JsonReader reader, String message) throws IOException {
        return nonNullableFieldException(reader, message);
    }

    // ---------------------------------------------------------------------------------------------
    // Threads and schedulers

    /**
     * Returns the given thread; callers pass the main looper's thread.
     */
    public static Thread getMainThread(Thread thread) {
        // Hands back the same object with no check, so a null comes back as null; threadOf and
        // requireThread do the same.
        return thread;
    }

    public static Thread threadOf(Thread thread) {
        return thread;
    }

    public static Thread requireThread(Thread thread) {
        return thread;
    }

    /**
     * Runs the source on the first scheduler, delivers on the second and ignores the result.
     */
    public static void subscribeOn(Single<?> source, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        // subscribeOn sets the scheduler the Single starts on, and observeOn sets the one its
        // result is delivered on. The returned Disposable is dropped, so the work cannot be
        // cancelled from here.
        source.subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe();
    }

    public static void subscribeAndObserve(Single<?> source, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        // Forwards unchanged to subscribeOn.
        subscribeOn(source, subscribeScheduler, observeScheduler);
    }

    // ---------------------------------------------------------------------------------------------
    // Logging

    public static void logError(String message, Throwable error) {
        // Log.e records the message and the throwable's stack trace under TAG.
        Log.e(TAG, message, error);
    }

    public static void logException(String message, Throwable error) {
        // Forwards to logError, so it uses the same tag.
        logError(message, error);
    }

    /**
     * Logs the two parts joined under the given tag.
     */
    public static void logConcat(String message, Object value, String tag) {
        // The parts are joined with +, so "count=" and 3 log count=3, and a null value is written
        // as "null".
        Log.d(tag, message + value);
    }

    // ---------------------------------------------------------------------------------------------
    // Small computations

    /**
     * Linear interpolation: (end - start) * fraction + offset.
     */
    public static float interpolate(float end, float start, float fraction, float offset) {
        // End 10, start 2, fraction 0.5 and offset 2 give 8 * 0.5 + 2 = 6. offset is added, not
        // start, so the usual linear interpolation needs offset equal to start.
        return (end - start) * fraction + offset;
    }

    /**
     * Start of a TV-guide slot in seconds: the slot time of (slot - startSlot) divided by the unit.
     */
    public static long slotToTime(int slot, int startSlot, TvGuidePageCache cache, long unit) {
        // Slot 10 with startSlot 4 asks the cache for slot 6. Long division truncates, so a time
        // of 1999 with unit 1000 gives 1, and unit 0 throws ArithmeticException.
        return cache.getSlotTime(slot - startSlot).getTime() / unit;
    }

    /**
     * Completes a My TV category whose items could not be loaded, with an empty list.
     */
    public static void O(MyTvWorker worker, TvCategory category) {
        // A new empty list is made on each call, so no two dispatches share one list.
        worker.dispatchItems(category, new ArrayList<>());
    }
}
