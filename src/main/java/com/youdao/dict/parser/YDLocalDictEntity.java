/*
 * Builds a dictionary result entity (query word, phonetics, a pronunciation type code,
 * translations, synonyms, word forms) from lookup JSON or a delimited text body. parseFromJSON
 * takes one of three routes: for search languages containing "vi" or "hi" it keeps only the
 * top-level "trs" items; otherwise it reads the first element of the "word" array; when that
 * throws, it falls back to "word" as an object and reads its head or sense data. Only the array
 * route fills phonetics, calls getTransArray for translations and derives phoneticType from
 * markers in the speech strings. Every route returns a non-null entity with word set, even on
 * malformed input.
 */
package com.youdao.dict.parser;

import com.youdao.sdk.ydofflinetranslate.other.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YDLocalDictEntity implements Serializable
{
    public String word = null;
    public String phonetic = null;
    public String phoneticUK = null;
    public String phoneticUS = null;
    public String phoneticType = null;
    public Boolean pronoucer = true;
    public transient JSONObject json = null;
    public ArrayList<String> translations = new ArrayList<String>();
    public ArrayList<String> synonyms = new ArrayList<String>(1);
    public ArrayList<WordForm> wordForms = new ArrayList<WordForm>();
    public int studyType;
    static final String beginReg = "{\"tr\":[{\"l\":{\"i\":[\"";
    static final String endReg = "\"]}}]}";
    /**
     * Codes that parseFromJSON stores in phoneticType; the A and B variants record whether the US
     * speech string held "&type=2" or "&type=3".
     */
    public static final String PTYPE_TTS	= "0";
    public static final String PTYPE_UK		= "1";
    public static final String PTYPE_US		= "2";
    public static final String PTYPE_UK_US	= "3";
    public static final String PTYPE_UK_US_A		= "3A";
    public static final String PTYPE_UK_US_B		= "3B";
    public static final String PTYPE_US_A		= "2A";
    public static final String PTYPE_US_B		= "2B";
    public static final String[] WORD_FORM = new String[]{"比较级", "名词", "第三人称单数", "现在分词", "复数", "过去式", "最高级", "过去分词"};
    
    /**
     * Looks only at the first character: a code below 256 gives "ec", anything else "ce", so
     * "apple" yields "ec" and a CJK ideograph yields "ce"; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static String getType(String q){
    	return q.charAt(0) < 256 ? "ec" : "ce";
    }

    public YDLocalDictEntity(){
    }
    
    /**
     * Only word is set, so isEmpty() returns true for the result.
     */
    public static YDLocalDictEntity getEmptyEntity(String q) {
    	YDLocalDictEntity e = new YDLocalDictEntity();
    	e.word = q;
    	return e;
    }
    
    private static Object getLinkedWord(String string){
		String  format = "{\"@action\":\"link\",\"@href\":\"app:ds:%s\",\"#text\":\"%s\"}";
		
		try {
			return new JSONObject(String.format(format, string,string));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
		
	}
    
    public static YDLocalDictEntity parseFromJSON(String rawText, String queryString, String searchLanguage){
    	YDLocalDictEntity entity = new YDLocalDictEntity();
    	entity.word = queryString;
    	try {
    	JSONObject originObject = new JSONObject(rawText);
    	
    	JSONObject jresultObject = null;
    	
    	try {//越南语、印地语的结果只取翻译
    		
    		if(searchLanguage.contains("vi") || searchLanguage.contains("hi")){
    			ArrayList<String> trans =  new ArrayList<String>();
            	// A missing "trs" makes jtrr null, so the loop throws and control lands in the
            	// catch below instead of returning empty translations.
            	JSONArray jtrr = originObject.optJSONArray("trs");
            	for(int i = 0 ; i < jtrr.length() ; i ++ ){
            		trans.add(jtrr.optJSONObject(i).getString("i"));
            	}
            	
            	entity.translations = trans;
    			return entity;
    		}else{
    			// When "word" is absent or not an array, optJSONArray returns null and the
    			// resulting exception routes into the object fallback.
    			jresultObject = originObject.optJSONArray("word").getJSONObject(0);
    		}
			
		} catch (Exception e) {//word 不是数组时的处理
			// Prefers head.simple strings; if "simple" is missing or an item is not a string, it
			// switches to sense[0].phrList[0].jmsy. If that chain also fails, the outer catch
			// returns the entity with only word set.
			JSONObject wordObject = originObject.optJSONObject("word");
			JSONObject headObject = wordObject.optJSONObject("head");
			ArrayList<String> trans =  new ArrayList<String>();
			try {
				JSONArray jtrr = headObject.optJSONArray("simple");
				for(int i = 0 ; i < jtrr.length() ; i ++ ){
					trans.add(jtrr.getString(i));
				}
			} catch (Exception e2) {
				// optString returns "" for a missing key, so translations can end up holding one
				// empty string.
				String text = wordObject.optJSONArray("sense").optJSONObject(0).optJSONArray("phrList").optJSONObject(0).optString("jmsy");
				trans.add(text);
			}
			entity.translations = trans;
			return entity;
		}
		// optString yields "" rather than null for missing keys, so after this route phonetic is
		// never null and isEmpty() is false even with no phonetic data.
		entity.phonetic = jresultObject.optString("phone");
		entity.phoneticUK = jresultObject.optString("ukphone");
		entity.phoneticUS = jresultObject.optString("usphone");
		entity.translations = getTransArray(originObject);
    	// Worked cases: uk has "&type=1" and us has "&type=2" gives "3A", with "&type=3" gives
    	// "3B", anything else "1"; without uk type 1, us "&type=3" gives "2B", another non-empty
    	// us gives "0", only speech gives "0", and nothing leaves null.
    	entity.phoneticType = null;
    	String usSpeech = jresultObject.optString("usspeech");
    	String ukSpeech = jresultObject.optString("ukspeech");
    	String speech = jresultObject.optString("speech");
    	if(!StringUtils.isEmpty(ukSpeech) && ukSpeech.contains("&type=1")){
    		if(!StringUtils.isEmpty(usSpeech)){
            	if(usSpeech.contains("&type=2")){
            		entity.phoneticType = PTYPE_UK_US_A;
            	} else if(usSpeech.contains("&type=3")){
            		entity.phoneticType = PTYPE_UK_US_B;
            	} else {
            		entity.phoneticType = PTYPE_UK;
            	}
    		} else {
        		entity.phoneticType = PTYPE_UK;
        	}
    	} else {
    		if(!StringUtils.isEmpty(usSpeech)){
            	if(usSpeech.contains("&type=2")){
            		entity.phoneticType = PTYPE_US_A;
            	} else if(usSpeech.contains("&type=3")){
            		entity.phoneticType = PTYPE_US_B;
            	} else {
            		entity.phoneticType = PTYPE_TTS;
            	}
        	} else {
        		if(!StringUtils.isEmpty(speech)){
        			entity.phoneticType = PTYPE_TTS;
        		} 
        	}
    	}
    	// Only the array route keeps the raw JSON; the field is transient, so it is not written
    	// when the entity is serialized.
    	entity.json = originObject;
    	return entity;
    	} catch (Exception e3) {
    	}
    	// Any exception above is swallowed, and whatever fields were filled before it stay in the
    	// returned entity.
    	return entity;
    }
    /**
     * Every translation is followed by "\n", including the last one; text that is not valid JSON
     * gives "".
     */
    public static String getTrans(String json){
    	StringBuffer sbBuffer = new StringBuffer();
    	try {
			JSONObject dicEntity = new JSONObject(json);
			ArrayList<String> translations = getTransArray(dicEntity);
			for (String string : translations) {
				sbBuffer.append(string).append("\n");
			}
			
		} catch (JSONException e) {
		}
    	return sbBuffer.toString();
    }
    
    /**
     * Walks word[].trs[].tr[].l.i[] and joins each "i" array into one string per "tr": non-empty
     * strings are appended as they are and objects add their "#text". For example ["a ",
     * {"#text":"b"}] gives "a b". A missing key ends the walk, and entries already collected are
     * kept.
     */
    public static ArrayList<String> getTransArray(JSONObject originObject){
    	ArrayList<String> mtrs = new ArrayList<String>();
    	try {
			
			JSONArray wordArray = originObject.getJSONArray("word");
			for (int wordIndex = 0; wordIndex < wordArray.length(); wordIndex++) {
				
				JSONObject wordObject = wordArray.getJSONObject(wordIndex);
				JSONArray trsArray = wordObject.getJSONArray("trs");
				for (int trsIndex = 0; trsIndex < trsArray.length(); trsIndex++) {
					
					JSONObject trsObject = trsArray.getJSONObject(trsIndex);
					JSONArray trArray = trsObject.getJSONArray("tr");
					for (int trIndex = 0; trIndex < trArray.length(); trIndex++) {
						
						JSONObject trObject = trArray.getJSONObject(trIndex);
						JSONObject lObject = trObject.getJSONObject("l");
						JSONArray iArray = lObject.getJSONArray("i");
						StringBuffer s= new StringBuffer();
						
						for (int iArrayIndex = 0; iArrayIndex < iArray.length(); iArrayIndex++) {
							
							Object iObject = iArray.get(iArrayIndex);
							if(iObject instanceof String && !StringUtils.isEmpty((String)iObject)){
								
								s.append((String)iObject);
							}else if(iObject instanceof JSONObject){
								JSONObject mJsonObject = (JSONObject)iObject;
								
								
								s.append(mJsonObject.getString("#text")) ;
							}
						}
						mtrs.add(s.toString());
					}
				}
			}
		} catch (Exception e) {
			
		}
    	return mtrs;
    	
    }
    
    private static void parseSubTask(YDLocalDictEntity mentity, String body){
    	if(body.charAt(body.length()-1) ==']'){//末尾的 [n] 为学习类型
    		int idx = body.lastIndexOf('[');
    		String studyListStr = body.substring(idx+1, body.length() - 1);
    		body = body.substring(0,idx);
    		if (studyListStr.length() > 0)
    			mentity.studyType = Integer.parseInt(studyListStr);
    	}
    	String[] components = body.split("\\$#@");
    	String wordFormText = null;
    	if(components.length > 1){
    		wordFormText = components[1];
    	}
    	if(!StringUtils.isEmpty(wordFormText)){//解析词形
    		String[] lines = wordFormText.split("\\\\n");
        	for (String line : lines) {
        		String[] wf = line.split(":");
        		if(wf.length == 2){//过滤一行只有标记没有变换式的
        			WordForm word = new WordForm(Integer.parseInt(wf[0]), wf[1]);
            		mentity.wordForms.add(word);
        		}	
			}
    	}
    	if(components.length > 0){
    		String[] lines = components[0].split("\\\\n");
    		ArrayList<String> trs = new ArrayList<String>();
    		trs.addAll(Arrays.asList(lines).subList(1, lines.length));
    		mentity.translations = trs;
    	}
    }
    
    /**
     * Pairs an integer form index with the text of that form; the entity keeps these in wordForms.
     */
    public static class WordForm{
    	public int formIndex;
    	public String formText;
    	
    	public WordForm(int formIndex, String formText) {
			super();
			this.formIndex = formIndex;
			this.formText = formText;
		}
    }

	/**
	 * Joins with single spaces and no trailing space, so ["a","b"] gives "a b"; a null list gives
	 * "".
	 */
	public String getTranslations() {
		StringBuilder sb = new StringBuilder();
		if(translations != null){
			for(int i = 0; i < translations.size(); i++){
				String t = translations.get(i);
				if(i == translations.size() - 1){
					sb.append(t);
	       		} else {
					sb.append(t).append(" ");
	       		}
				
	       	}
			return sb.toString();
		}
		return "";
	}

	/**
	 * translations and synonyms must be non-null here; an entity from getEmptyEntity, or one that
	 * failed before phonetics were read, counts as empty.
	 */
	public boolean isEmpty() {
		return phonetic == null && translations.size() == 0 && synonyms.size() == 0;
	}
}
