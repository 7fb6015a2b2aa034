// Stand-in for the eID SDK's stoppable task; a StopReceiver asks it whether a stop was requested.
package de.zalvenex.eid.core;

public interface Stoppable {
    boolean isStopped();

    class StopReceiver {
        private final Stoppable stoppable;

        public StopReceiver(Stoppable stoppable) {
            this.stoppable = stoppable;
        }

        public boolean shouldStop() {
            return stoppable.isStopped();
        }
    }
}
