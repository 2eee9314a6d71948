/*
 * A MyTvFragment subclass that adds no members of its own.
 */
package e.h.d.s.medialibrary.items

class TlmSubpageItem : MyTvFragment()
