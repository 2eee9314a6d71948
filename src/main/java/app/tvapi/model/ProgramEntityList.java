/*
 * Named list type so Gson can read a JSON array of EpgProgramEntity directly.
 */
package app.tvapi.model;

import java.util.ArrayList;

public class ProgramEntityList extends ArrayList<EpgProgramEntity> {
}
