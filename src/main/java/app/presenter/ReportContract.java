/*
 * Interface extending ReportSource that declares no further methods.
 */
package app.presenter;

import app.binding4.core.ReportSource;

public abstract interface ReportContract extends ReportSource
{}
