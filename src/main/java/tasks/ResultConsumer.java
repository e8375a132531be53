package tasks;

import textstyle.TypefaceRequest;
import util.Consumer;

/** Hands the Typeface that a type-1 task delivers on to its request's callback, as a type-0 task. */
public final class ResultConsumer implements Consumer {
    public final TypefaceRequest request;

    public ResultConsumer(TypefaceRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Object typeface) {
        // Runs the type-0 task directly, on the thread that delivered the Typeface.
        new BackgroundTask(request, typeface, null, 0, 0).run();
    }
}
