/*
 * Whatever broadcast arrives, ignores its context and intent and just asks ApplicationService to
 * re-check kiosk mode.
 */
package com.bravofen.taskware.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravofen.taskware.service.ApplicationService;

public class PackageReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context c, Intent i) {
    ApplicationService.checkKioskMode();
  }
}
