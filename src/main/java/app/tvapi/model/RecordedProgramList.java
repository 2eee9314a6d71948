/*
 * Named list type so Gson can read a JSON array of RecordedProgram directly.
 */
package app.tvapi.model;

import java.util.ArrayList;

public class RecordedProgramList extends ArrayList<RecordedProgram> {
}
