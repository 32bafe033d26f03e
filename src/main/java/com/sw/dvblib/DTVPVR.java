package com.sw.dvblib;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_Progress;
import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_RecFile;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_AudDB_t;

/**
 * Singleton wrapper around DTVService.getDTVPVR(). Each method forwards one call, logs the outcome
 * only when the call succeeds, and turns a RemoteException into -1 for int results or null for
 * object results.
 */
public class DTVPVR{
    private final static String TAG = "framework_DTVPVR_";
    /**
     * Volatile so that a thread skipping the lock in getInstance never sees a partly constructed
     * object.
     */
    private volatile static DTVPVR INSTANCE = null;

    private DTVPVR() {
    }
    public static DTVPVR getInstance() {
        if (INSTANCE == null) {
            synchronized (DTVPVR.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (INSTANCE == null) {
                    INSTANCE = new DTVPVR();
                }
            }
        }
        return INSTANCE;
    }

    public void destroy() {
        // The next getInstance call creates a new object. The class keeps no state of its own, so
        // nothing else is reset here.
        INSTANCE = null;
    }


	/**
     * @brief     Start record
     * @param    delay(int) : time after which the record is turned on
     * @return   result of the DTV service, -1 if the service call fails
     */
	public int startRecord(int delay)
	{
		int result;
		try {
		    result= DTVService.getDTVPVR().startRecord(delay);
            // Logged only when the call returns. A failure leaves just the stack trace from the
            // catch block.
            Log.i(TAG + "startRecord", "delay=" + delay + ", result = " + result );
			return result;
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		// Reached only when the service call threw a RemoteException.
		return -1;
	}

	/**
	* @brief     Start record with a given record file path
	* @param    delay(int) : time after which the record is turned on
	* @param    recPath(String) : record file path, null is passed on as ""
	* @return   result of the DTV service, -1 if the service call fails
	*/
	public int startRecordEx(int delay, String recPath)
	{
	  int result;
	  // A null recPath is replaced with an empty string before the call, so the log line also
	  // shows it as empty.
	  if(null == recPath){
		recPath  = "";
	  }
	  try {
		  result= DTVService.getDTVPVR().startRecordEx(delay, recPath);
		  Log.i(TAG + "startRecordEx", "delay=" + delay + " recPath=" + recPath + ", result = " + result );
		  return result;
	  } catch (RemoteException e) {
		  e.printStackTrace();
	  }
	  return -1;
	}

    /**
     * @brief     Stop the record program
     * @return   result of the DTV service, -1 if the service call fails
     */
	public int stopRecord()
	{
		int result;
		try {
		    result= DTVService.getDTVPVR().stopRecord();
            Log.i(TAG + "stopRecord", "result = " + result );
			return result;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


    /**
	 * @brief     Get the number of record files
	 * @param    path(String) : Record file path, null is passed on as ""
	 * @return   number of record files, -1 if the service call fails
	 */
	public int getRecordFileNum (String path)
	{
		int result;
		// A null path is sent to the service as an empty string.
		if(null == path)
		{
			path = "";
		}
		try
		{
			result= DTVService.getDTVPVR().getRecordFileNum(path);
			
			Log.i(TAG + "getRecordFileNum", "path=" + path + ", result = " + result );
			return result;
		} catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * @brief     Get record files info list
	 * @param    path     : Record file path, null is passed on as ""
	 * @param    begin    : Reading starting point
	 * @param    limit    : Number of requests
	 * @return   record file list, null if the service call fails
	 */
	public ArrayList<HPVR_Struct_RecFile> getRecordFileList (String path, int begin, int limit)
	{
		ArrayList<HPVR_Struct_RecFile> filelist;
		// A null path is sent to the service as an empty string.
		if(null == path)
		{
			path = "";
		}
		try
		{
			// begin and limit go to the service unchecked. Any range handling, such as a limit
			// larger than the file count, is left to the service.
			filelist= DTVService.getDTVPVR().getRecordFileList(path, begin, limit);
			
			Log.i(TAG + "getRecordFileList", "path=" + path + ", begin=" + begin +", limit=" + limit + " . filelist = " + filelist );
			return filelist;
		} catch (RemoteException e)
		{
			e.printStackTrace();
		}
		// Callers must check for null. A failed call gives no empty list.
		return null;
	}

	/**
	 * @brief     Get a DTV record file directory name
	 * @return   directory name, null if the service call fails
	 */
	public String getRecordDirName()
	{
		String dirName;
		try
		{
			dirName= DTVService.getDTVPVR().getRecordDirName();
			
			Log.i(TAG + "getRecordDirName", " dirName = " + dirName);
			return dirName;
		}catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * @brief     Start to play a DTV record file
	 * @param    path(String) : DTV Record file path 
	 * @param    fname(String) : DTV Record File Name
	 * @param    loop : Whether play cycle
	 * @return
		-1 : service call fails
		-2 : null path
		-3 : null file name
		otherwise the result of the DTV service
	 */
	public int startPlay(String path, String fname, int loop)
	{
		int result;
		// Null arguments are rejected before any service call. They get their own codes, -2 for
		// path and -3 for fname, so callers can tell them apart from a failed call (-1).
		if(null == path)
		{
			return -2;
		}
		if(null == fname)
		{
			return -3;
		}
		try
		{
			result= DTVService.getDTVPVR().startPlay(path, fname, loop);
			
			Log.i(TAG + "startPlay", "path=" + path + ", fname=" + fname + " loop=" + loop + ". result = " + result);
			return result;
		} catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * @brief     Stop play record program
	 * @return   result of the DTV service, -1 if the service call fails
	 */
	public int stopPlay()
	{
		int result;
		try
		{
			result= DTVService.getDTVPVR().stopPlay();
			Log.i(TAG + "stopPlay", "result = " + result);
			return result;
		} catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * @brief    Begin a timeshifting
	 * @return   result of the DTV service, -1 if the service call fails
	 */
	public int beginTimeshift()
	{
		int result;
		try
		{
			result= DTVService.getDTVPVR().timeshiftBegin();
			Log.i(TAG + "beginTimeshift", "result = " + result);
			return result;
		} catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * @brief    Terminate a timeshifting
	 * @return   result of the DTV service, -1 if the service call fails
	 */
	
	public int stopTimeshift()
	{
		int result;
		try
		{
			result= DTVService.getDTVPVR().timeshiftStop();
			
			Log.i(TAG + "stopTimeshift", "result = " + result);
			return result;
		} catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * @brief     Get current play progress
	 * @return   play progress, null if the service call fails
	 */
	public HPVR_Struct_Progress getPlayProgress()
	{
		HPVR_Struct_Progress progress;
		try
		{
			// The returned object comes straight from the service. Null here means the call
			// failed.
			progress= DTVService.getDTVPVR().getPlayProgress();
			
			Log.i(TAG + "getPlayProgress", "progress = " + progress);
			return progress;
		}catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return null;
	}

    /**
	 * @brief     given the file time, jump to target place to start playback
	 * @param    time_ms(int) : target time
	 * @return   result of the DTV service, -1 if the service call fails
	 */
	public int playSeek(int time_ms)
	{
		int result;
		try
		{
			result= DTVService.getDTVPVR().playSeek(time_ms);
			
			Log.i(TAG + "playSeek", "time_ms=" + time_ms + ", result = " + result);
			return result;
		} catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	 /**
	 * @brief     set play speed
	 * @param    speed(int) : play speed
	 * @return   result of the DTV service, -1 if the service call fails
	 */
	public int setPlaySpeed(int speed)
	{
		int result;
		try
		{
			result= DTVService.getDTVPVR().setPlaySpeed(speed);
			
			Log.i(TAG + "setPlaySpeed", "speed=" + speed + ", result = " + result);
			return result;
		} catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * @brief     pause play
	 * @return   result of the DTV service, -1 if the service call fails
	 */
	public int playPause()
	{
		int result;
		try
		{
			result= DTVService.getDTVPVR().playPause();
			
			Log.i(TAG + "playPause", "result = " + result);
			return result;
		}catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * @brief     resume play
	 * @return   result of the DTV service, -1 if the service call fails
	 */
	public int playResume()
	{
		int result;
		try
		{
			result= DTVService.getDTVPVR().playResume();
			
			Log.i(TAG + "playResume", "result = " + result);
			return result;
		}catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * @brief     lock Record File
	 * @param    path(String) : path name of the file
	 * @param    fname(String) : file name
	 * @param    lock(int) : lock state
	 * @return   result of the DTV service, -1 if the service call fails
	 */
	public int lockRecordFile(String path, String fname, int lock)
	{
		int result;
		try
		{
			// Unlike startRecordEx and getRecordFileNum, path and fname go to the service
			// unchanged, even when null.
			result= DTVService.getDTVPVR().lockRecordFile(path, fname, lock);
			Log.i(TAG + "lockRecordFile", "path:" + path + ", fname:" + fname + ", lock:" + lock + ", result = " + result);
			return result;
		}catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	* @brief     Get the PVR audio list info
	* @return    audio info list, null if the service call fails
	*/
	public HProg_Struct_AudDB_t getAudioList()
	{
		HProg_Struct_AudDB_t audioList;
		try
		{
			// Null is returned when the call fails, so callers must check before reading the audio
			// entries.
			audioList= DTVService.getDTVPVR().getAudioList();
			Log.i(TAG + "getAudioList", "audioList = " + audioList);
			return audioList;
		}catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	* @brief     get PVR current audio
	* @return    current audio index, -1 if the service call fails
	*/
	public int getCurrAudioIndex()
	{
		int result;
		try
		{
			result= DTVService.getDTVPVR().getCurrAudioIndex();
			Log.i(TAG + "getCurrAudioIndex", "result = " + result);
			return result;
		}catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	* @brief     set PVR audio pid
	* @param    audPID : 	audio PID
	* @param    audioType : 	audio Type
	* @return    result of the DTV service, -1 if the service call fails
	*/
	public int setAudioPid(int audPID, int audioType)
	{
		int result;
		try
		{
			result= DTVService.getDTVPVR().setAudioPid(audPID, audioType);
			Log.i(TAG + "setAudioPid", "audPID:" + audPID + ", audioType:" + audioType + ", result = " + result);
			return result;
		}catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	* @brief     inject the PVR subTitle/audio
	* @param    path : 	  subTitle/audio path
	* @param    fname : 	  subTitle/audio file name
	* @return    result of the DTV service, -1 if the service call fails
	*/
	public int injectSubTTXAudio(String path, String fname)
	{
		int result;
		try
		{
			// path and fname go to the service unchanged, even when null.
			result= DTVService.getDTVPVR().injectSubTTXAudio(path, fname);
			Log.i(TAG + "injectSubTTXAudio", "path:" + path + ", fname:" + fname + ", result = " + result);
			return result;
		}catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

}
