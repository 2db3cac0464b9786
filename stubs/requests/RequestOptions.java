package requests;

/** Stands in for an unidentified library's request options, held by app.layout.GenericTask kind 5 (type only). */
public interface RequestOptions {
}
