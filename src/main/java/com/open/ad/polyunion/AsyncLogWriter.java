/*
 * Background writer: every 500 ms it drains all queued messages from MessageQueue and appends them
 * to the log file FileUtil provides, until release sets stopped. The caller must run it on its own
 * thread. The context and date format sit in static fields, which every new instance overwrites.
 */
package com.open.ad.polyunion;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.LinkedList;

import ad.core.FileUtil;
import ad.core.MessageQueue;

public class AsyncLogWriter implements Runnable{

	public LinkedList<String> pendingLogs;
	public static SimpleDateFormat dateFormat;
	public volatile boolean stopped = false;
	public String fileName;
	

	public static Context appContext;
	public static volatile AsyncLogWriter instance;
	public AsyncLogWriter(Context context){
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		appContext = context;
		try{
			 FileUtil.init(appContext);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Double-checked creation: only the first caller's context is used, and contexts passed on
	 * later calls are ignored.
	 */
	public static AsyncLogWriter getInstance(Context context){
		if(instance == null){
			synchronized (AsyncLogWriter.class) {
				if(instance == null){
					instance = new AsyncLogWriter(context);					
				}				
			}			
		}
		
		return instance;
	}
	
	public static boolean hasInstance(){
		return instance != null;
	}
	
	public void release(){
		// The loop exits after its current sleep and write. Clearing instance lets the next
		// getInstance build a fresh writer.
		stopped = true;
		instance = null;
		
	}
	
	public final void sleepMillis(int millis) throws InterruptedException{
		Thread.sleep(millis);
	}
	 
	public final void writeLogs(LinkedList<String> logs) {
		 
 		if(logs == null || logs.size() == 0)
			return;
		
		File file = FileUtil.getLogFile(appContext);
		BufferedWriter writer = null;
		try {
			// The file is opened in append mode. Each entry is followed by three CRLF pairs and
			// flushed on its own, so entries written before a failure stay in the file.
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file,true)));
			for(String log:logs){
				writer.write(log);
				writer.write("\r\n");
				writer.write("\r\n");	
				writer.write("\r\n");	
				writer.flush();
			}		
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally{
			try {
				if(writer != null)
					writer.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Cleared in finally so that isQueueEmpty reports true after every batch, including
			// one that failed.
			pendingLogs = null;
		}
	}
	
	public boolean isQueueEmpty(){
		return (this.pendingLogs == null || this.pendingLogs.size() == 0);
	}

	@Override
	public void run() {
		while(!stopped){
			try {
				// An interrupted sleep is only logged. The loop goes on and stops only through the
				// stopped flag.
				sleepMillis(500);
			} catch (Exception e) {
				e.printStackTrace();
			}
			pendingLogs = MessageQueue.getInstance().drainAll();
			writeLogs(pendingLogs);	
		}
	}	

}
