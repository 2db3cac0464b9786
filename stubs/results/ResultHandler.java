package results;

/** Stands in for an unidentified library's result handler, passed to app.layout.GenericTask kind 5 (type only). */
public interface ResultHandler {
}
