package com.telbenex.launcher.theme.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The launcher's theme service, as bound through android.service.theme.ManagerService.
 */
public interface IThemeService extends IInterface {
    String getServiceData() throws RemoteException;

    boolean applyTheme(String themePackage, String themeName) throws RemoteException;
}
