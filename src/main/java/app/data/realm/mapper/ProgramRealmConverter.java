/*
 * Declares a single conversion that turns a stored record into a Program.
 */
package app.data.realm.mapper;

import app.catalog.Program;

public interface ProgramRealmConverter {

    Program parseRealmProgramToProgram();
}
