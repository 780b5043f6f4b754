/*
 * SAX handler that turns a region XML document into model lists: provinces holding their own
 * cities and universities, plus flat lists of colleges and grades, read back through the getters
 * after parsing. startElement builds a fresh model from an element's attributes, with attribute 0
 * as the name and attribute 1 as the id, and endElement files it into its list. The current-model
 * fields carry that state between the two callbacks. Element text is ignored.
 */
package com.alvirio.winegps.my.bean;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlParserHandler extends DefaultHandler {
     
//	存储所有的解析对象
    private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
    /**
     * These lists span the whole document, not one province, and since they are created once,
     * reusing one handler for a second parse appends to the same lists.
     */
    private List<GradesModel> grades = new ArrayList<>();
    private List<CollegesModel> colleges = new ArrayList<>();
    private String version;
    public XmlParserHandler() {
 
    }
 
    public List<ProvinceModel> getDataList(){
    	return provinceList;
    }

    public List<GradesModel> getGrades(){
    	return grades;
    }

    public List<CollegesModel> getColleges(){
    	return colleges;
    }
 
    /**
     * Left empty because every value is read from attributes; text between tags is dropped.
     */
    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {

    }
 
    /**
     * The element of each kind that is currently open; startElement overwrites it and endElement
     * reads it.
     */
    private ProvinceModel provinceModel;
    private CityModel cityModel;
    private UniversityModel universityModel;
    private CollegesModel collegesModel;
    private GradesModel gradesModel;
    
    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
    	//标签结束时，将解析好的对象加入到对应的集合当中去
    	if ("university".equals(qName)) {
    		// Cities and universities attach to the most recently started province, so they must
    		// appear after a province element has started.
    		provinceModel.getUniversityList().add(universityModel);
		}else if ("city".equals(qName)) {
			provinceModel.getCityList().add(cityModel);
		}else if ("province".equals(qName)) {
			provinceList.add(provinceModel);
		}else if ("colleges".equals(qName)) {
			colleges.add(collegesModel);
		}else if ("grades".equals(qName)) {
			grades.add(gradesModel);
		}


    }

    @Override
    public void startDocument() throws SAXException {
    }
 
    @Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
    	
    	if ("version".equals(qName)) {
			version = attributes.getValue(0);
		}else if ("province".equals(qName)) {

    		provinceModel = new ProvinceModel();
    		provinceModel.setProvinceName(attributes.getValue(0));
            provinceModel.setProvinceId(attributes.getValue(1));
            // Fresh empty lists so endElement can add this province's cities and universities to
            // them.
            provinceModel.setCityList(new ArrayList<CityModel>());//这里没有对其中CityMode进行赋值
            provinceModel.setUniversityList(new ArrayList<UniversityModel>());



		}else if ("city".equals(qName)) {
            cityModel = new CityModel();
            cityModel.setName(attributes.getValue(0));
            // parseInt throws NumberFormatException on a non-numeric id, and it propagates out of
            // the parse.
            cityModel.setId(Integer.parseInt(attributes.getValue(1)));
		}else if ("university".equals(qName)) {
			universityModel = new UniversityModel();
			universityModel.setName(attributes.getValue(0));
			universityModel.setId(Integer.parseInt(attributes.getValue(1)));
		}else if ("colleges".equals(qName)){
			collegesModel = new CollegesModel();
			collegesModel.setName(attributes.getValue(0));
			collegesModel.setId(attributes.getValue(1));
		}else if ("grades".equals(qName)){
			gradesModel = new GradesModel();
			gradesModel.setGrade(attributes.getValue(0));
			gradesModel.setId(attributes.getValue(1));
		}
    }
	
}
