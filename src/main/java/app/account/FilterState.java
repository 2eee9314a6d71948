/*
 * Value object describing a network filter by network type, cellular generation and two flags,
 * with equality over all four.
 */
package app.account;

import app.access.control.ConnectivityMonitor;

public class FilterState {
        public ConnectivityMonitor.NetworkType2 type;
        public ConnectivityMonitor.CellularGeneration source;
        public boolean active;
        public boolean pinned;

        public FilterState(ConnectivityMonitor.NetworkType2 t, ConnectivityMonitor.CellularGeneration s, boolean a, boolean p) {
            this.type = t;
            this.source = s;
            this.active = a;
            this.pinned = p;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || FilterState.class != o.getClass()) return false;
            FilterState that = (FilterState) o;
            // Type and source are compared with ==, by reference. For example, two states that
            // differ only in active, true against false, are unequal.
            return active == that.active && pinned == that.pinned && type == that.type && source == that.source;
        }
    }
