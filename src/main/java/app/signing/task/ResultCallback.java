/*
 * Completion listener that receives either a typed result or the exception that ended the work.
 */
package app.signing.task;

public interface ResultCallback<T> {

  void onSuccess(T result);

  void onFailure(Exception e);
}
