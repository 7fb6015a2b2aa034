// Stand-in for the eID SDK's stop signal of a running card task.
package de.zalvenex.eid.core;

public class StopException extends Exception {
}
