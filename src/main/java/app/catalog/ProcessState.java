package app.catalog;

import app.access.control.ProgramCache;

/**
 *	Contains item processing state and data.
 */
public class ProcessState {
    public Object data = null;

    /**
     * A new state starts as PROCESSING with no data.
     */
    public ProgramCache.ProcessingState state = ProgramCache.ProcessingState.PROCESSING;
}
