/*
 * Declares an empty class with no properties, constructors or methods.
 */
package app.content.provider

class EpgRecord
