/*
 * RxJava function that maps every Long input to the same stored Single. Tag and label are kept,
 * but apply reads neither, and a non-Long input fails the cast.
 */
package app.task.core;

public final class ConstantResultMapper implements io.reactivex.functions.Function {

    public final io.reactivex.Single result;
    public final String tag;
    public final String label;

    public ConstantResultMapper(String tag, String label, io.reactivex.Single result) {
        this.tag = tag;
        this.label = label;
        this.result = result;
    }

    @Override
    public final Object apply(Object obj) {
        io.reactivex.Single result = this.result;
        Long cacheResponse = (Long) obj;
        return result;
    }
}
