/*
 * Common superclass that makes every catalog model Serializable through inheritance.
 */
package app.catalog;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {
}
